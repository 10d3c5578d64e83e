/*
 * Block for the particle collector composer. Its top face shows one of ten textures chosen by how
 * many collectors it holds, and its other faces share a single side texture. Breaking it yields
 * one item that stores the inventory NBT and, when collectors are present, a "collectorsCount"
 * tag. GUI creation chains the tile entity, a container built on its inventory, and the GUI, and
 * null propagates down that chain. The item block class is supplied for this block.
 */
package ru.bravazo.senergetics.common.block.container.energy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerParticleCollectorComposer;
import ru.bravazo.senergetics.common.inventory.InventoryParticleCollectorComposer;
import ru.bravazo.senergetics.common.inventory.container.ContainerParticleCollectorComposer;
import ru.bravazo.senergetics.common.item.block.ItemBlockParticleCollectorComposer;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityParticleCollectorComposer;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockEnergyGeneratorSolarPanelComposerNew extends BlockEnergyGeneratorSolarNew<TileEntityParticleCollectorComposer, ContainerParticleCollectorComposer, GuiContainerParticleCollectorComposer> implements IHasItemBlock<ItemBlockParticleCollectorComposer>{
    /**
     * Indices 0-9 correspond to textures "/0" to "/9", so both meta and getCollectorsCount must
     * stay in that range or the lookup goes out of bounds.
     */
    private final IIcon topIcon[] = new IIcon[10];

    public BlockEnergyGeneratorSolarPanelComposerNew() {
        super("block_particle_collector_composer");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        field_149761_L = register.func_94245_a("senergetics:particle_collector_composer/side");
        for (int i = 0; i < topIcon.length; i++){
            topIcon[i] = register.func_94245_a("senergetics:particle_collector_composer/" + i);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Side 1 is the top face. Without a world, meta picks the top texture, for example meta 4
        // gives "/4".
        if (side == 1) {
            return topIcon[meta];
        }
        return field_149761_L;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // In the world the top texture follows the tile entity's collector count instead of meta,
        // so 3 collectors show "/3".
        if (side == 1){
            TileEntity tileEntity = blockAccess.func_147438_o(x, y, z);
            if (tileEntity instanceof TileEntityParticleCollectorComposer) {
                return topIcon[((TileEntityParticleCollectorComposer) tileEntity).getCollectorsCount()];
            }
        }
        // Other faces, or a top face without a composer tile entity, fall back to the parent's
        // lookup.
        return super.func_149673_e(blockAccess, x, y, z, side);
    }

    @Override
    public TileEntityParticleCollectorComposer func_149915_a(World world, int meta) {
        return new TileEntityParticleCollectorComposer();
    }

    @Override
    @Nullable
    public TileEntityParticleCollectorComposer getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        return tileEntity instanceof TileEntityParticleCollectorComposer ? (TileEntityParticleCollectorComposer) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerParticleCollectorComposer getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityParticleCollectorComposer tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // Unlike the converter, this container is built on the tile entity's inventory rather than
        // on the tile entity itself.
        return tileEntity != null ? new ContainerParticleCollectorComposer(tileEntity.getInventory(), player) : null;
    }

    @Override
    @Nullable
    public GuiContainerParticleCollectorComposer getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerParticleCollectorComposer container = getContainer(player, world, posX, posY, posZ);
        return container != null ? new GuiContainerParticleCollectorComposer(container) : null;
    }

    @Nonnull
    public Class<ItemBlockParticleCollectorComposer> getItemClass() {
        return ItemBlockParticleCollectorComposer.class;
    }
    
    @Override
    public List<ItemStack> generateBlockDrops(TileEntityParticleCollectorComposer tileEntity) {
        // Replaces the solar parent's version so it can also record the collector count alongside
        // the inventory.
        ItemStack itemStack = new ItemStack(this);
        InventoryParticleCollectorComposer inventory = tileEntity.getInventory();
        if (!inventory.isEmpty()) {
            NBTTagCompound nbt = new NBTTagCompound();
            int collectorsCount = 0;
            // the last nine slots are not counted
            for (int i = 0; i < inventory.func_70302_i_()-9; i ++){
                // In a 19-slot inventory slots 0-8 are checked. A slot counts once regardless of
                // its stack size.
                ItemStack itemStackInSlot = inventory.func_70301_a(i);
                if (itemStackInSlot!=null && itemStackInSlot.func_77973_b() instanceof ItemParticleCollector){
                    collectorsCount++;
                }
            }
            // With no collectors the key is omitted rather than written as 0.
            if (collectorsCount > 0) {
                nbt.func_74768_a("collectorsCount", collectorsCount);
            }
            // The inventory is written into the same compound, so the item tag holds both the
            // count and the slots.
            tileEntity.getInventory().writeToNBT(nbt);
            itemStack.func_77982_d(nbt);
        }
        return Collections.singletonList(itemStack);
    }
}
