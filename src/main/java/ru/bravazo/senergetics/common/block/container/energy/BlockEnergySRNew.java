/*
 * Shared base for the small energy sender and receiver blocks, parameterised by tile entity and
 * container type. The block is a half-size cube drawn by a tile-entity renderer. Placement stores
 * the clicked face as metadata, and both the ray-trace hit box and the selection box shift from
 * the centre toward that face. Right-clicking opens the GUI unless the player holds the binder
 * item. Breaking the block first removes it from the link lists of the blocks it is linked to,
 * then drops the tile entity's contents.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import ru.bravazo.senergetics.api.gui.block.IBlockWithGuiNew;
import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergySR;
import ru.bravazo.senergetics.client.renderer.tileentity.EnergySRRenderer;
import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.item.electicity.tool.ItemEnergySRBinder;
import ru.bravazo.senergetics.common.tileentity.TileEntityEnergy;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyReceiver;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;
import ru.bravazo.senergetics.util.helper.CollideHelper;
import ru.bravazo.simplecore.api.renderer.tileentity.IHasTileRendererModel;
import ru.bravazo.simplecore.api.util.InventoryUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class BlockEnergySRNew<T extends TileEntityEnergy, C extends ContainerTileEntity<T, ?>> extends BlockEnergyNew implements
        IBlockWithGuiNew<T, C, GuiContainerEnergySR<C, T>>,
        IHasTileRendererModel<EnergySRRenderer> {

    /**
     * The GUI id reported through the GUI interface. It stays 0 until setGuiId is called.
     */
    private int guiId;

    public void setGuiId(int guiId) {
        this.guiId = guiId;
    }

    @Override
    public int getGuiId() {
        return guiId;
    }

    public BlockEnergySRNew(String name) {
        super(Material.field_151573_f, "block_energy_" + name);
        // The default bounds are the centred cube from 0.25 to 0.75 on each axis. The ray trace
        // and selection box below start from the same numbers.
        func_149676_a(0.25F, 0.25F, 0.25F, 0.75F, 0.75F, 0.75F);
        func_149672_a(field_149777_j);
        func_149711_c(1f);
    }

    @Override
    public int func_149645_b() {
        // Render type -1 turns off standard block rendering and leaves drawing to
        // EnergySRRenderer. Together with the two false flags below, the block is not treated as
        // an opaque full cube.
        return -1;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149660_a(World world, int posX, int posY, int posZ, int side, float hitX, float hitY, float hitZ, int flag) {
        // The clicked face becomes the metadata, so values 0 to 5 record that face and drive the
        // box offsets below.
        return side;
    }

    @Override
    public MovingObjectPosition func_149731_a(World world, int posX, int posY, int posZ, Vec3 vectorFrom, Vec3 vectorTo) {
        // The metadata is read through the tile entity. With no tile entity, the inherited ray
        // trace is used.
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity != null) {
            int blockMeta = tileEntity.func_145832_p();
            double minX = 0.25, minY = 0.25, minZ = 0.25, maxX = 0.75, maxY = 0.75, maxZ = 0.75;
            // Shift the box toward the side the block is attached to
            if (blockMeta == 0) {
                // For metadata 0 the Y range becomes 0.30 to 1.00, so the box grows from 0.50 to
                // 0.70 and reaches the top edge. Each other case does the same on its own axis and
                // in its own direction. Metadata outside 0 to 5 keeps the centred box.
                minY += 0.05;
                maxY += 0.25;
            } else if (blockMeta == 1) {
                minY -= 0.25;
                maxY -= 0.05;
            } else if (blockMeta == 2) {
                minZ += 0.05;
                maxZ += 0.25;
            } else if (blockMeta == 3) {
                minZ -= 0.25;
                maxZ -= 0.05;
            } else if (blockMeta == 4) {
                minX += 0.05;
                maxX += 0.25;
            } else if (blockMeta == 5) {
                minX -= 0.25;
                maxX -= 0.05;
            }
            return CollideHelper.createMovingObjectPosition(this, world, posX, posY, posZ, vectorFrom, vectorTo, minX, minY, minZ, maxX, maxY, maxZ);
        }
        return super.func_149731_a(world, posX, posY, posZ, vectorFrom, vectorTo);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_149633_g(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity != null) {
            int blockMeta = tileEntity.func_145832_p();
            // These are the same offsets as the ray trace but in world coordinates. Change the two
            // tables together, or the drawn outline and the clickable area will disagree.
            double minX = posX + 0.25, minY = posY + 0.25, minZ = posZ + 0.25, maxX = posX  + 0.75, maxY = posY + 0.75, maxZ = posZ + 0.75;
            if (blockMeta == 0) {
                minY += 0.05;
                maxY += 0.25;
            } else if (blockMeta == 1) {
                minY -= 0.25;
                maxY -= 0.05;
            } else if (blockMeta == 2) {
                minZ += 0.05;
                maxZ += 0.25;
            } else if (blockMeta == 3) {
                minZ -= 0.25;
                maxZ -= 0.05;
            } else if (blockMeta == 4) {
                minX += 0.05;
                maxX += 0.25;
            } else if (blockMeta == 5) {
                minX -= 0.25;
                maxX -= 0.05;
            }
            return AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ);
        }
        return super.func_149633_g(world, posX, posY, posZ);
    }

    @Override
    public boolean func_149727_a(World world, int posX, int posY, int posZ, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        ItemStack itemStack = player.func_70694_bm();
        if (itemStack != null) {
            // With the binder in hand only the inherited activation runs, so the GUI does not open
            // while binding.
            if (itemStack.func_77973_b() instanceof ItemEnergySRBinder) {
                return super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
            }
        }
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // Any tile entity at the position opens the GUI and consumes the click, without its type
        // being checked.
        if (tileEntity != null) {
            openGui(player, world, posX, posY, posZ);
            return true;
        }
        return super.func_149727_a(world, posX, posY, posZ, player, side, hitX, hitY, hitZ);
    }

    @Override
    public void func_149749_a(World world, int posX, int posY, int posZ, Block block, int meta) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        if (tileEntity != null) {
            // A receiver is removed from each linked sender's receiver list, matched on dimension
            // and exact position. The instanceof check also skips locations whose tile entity is
            // now null or of another type.
            if (tileEntity instanceof TileEntityEnergyReceiver) {
                TileEntityEnergyReceiver tileEntityEnergyReceiver = (TileEntityEnergyReceiver) tileEntity;
                tileEntityEnergyReceiver.getSenders().forEach(tileEntityLocation -> {
                    TileEntity tileEntity1 = tileEntityLocation.getTileEntity();
                    if (tileEntity1 instanceof TileEntityEnergySender) {
                        ((TileEntityEnergySender) tileEntity1).getReceivers().removeIf(location ->
                                location.getDimensionId() == world.field_73011_w.field_76574_g && location.getPosX() == posX && location.getPosY() == posY && location.getPosZ() == posZ);
                    }
                });
            } else if (tileEntity instanceof TileEntityEnergySender){
                // The sender case mirrors the receiver case with the roles swapped. A tile entity
                // that is neither type has no links removed here.
                TileEntityEnergySender tileEntityEnergySender = (TileEntityEnergySender) tileEntity;
                tileEntityEnergySender.getReceivers().forEach(tileEntityLocation -> {
                    TileEntity tileEntity1 = tileEntityLocation.getTileEntity();
                    if (tileEntity1 instanceof TileEntityEnergyReceiver) {
                        ((TileEntityEnergyReceiver) tileEntity1).getSenders().removeIf(location ->
                                location.getDimensionId() == world.field_73011_w.field_76574_g && location.getPosX() == posX && location.getPosY() == posY && location.getPosZ() == posZ);
                    }
                });
            }
            // Drops come from the whole tile entity and are spawned after unlinking and before the
            // superclass call.
            ItemStackHelper.dropItemsAtPos(InventoryUtils.generateDropsFromTileEntity(tileEntity), world, posX, posY, posZ);
            world.func_147453_f(posX, posY, posZ, block);
        }
        super.func_149749_a(world, posX, posY, posZ, block, meta);
    }

    @Nonnull
    @Override
    public Class<EnergySRRenderer> getSpecialRendererClass() {
        return EnergySRRenderer.class;
    }
}
