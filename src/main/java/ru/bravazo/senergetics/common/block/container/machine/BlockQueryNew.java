/*
 * Defines a machine block whose tile entity is a TileEntityQuery and whose inventory travels with
 * the dropped item. When the block is broken, generateBlockDrops writes a non-empty inventory into
 * the dropped stack's NBT. When that stack is placed again, the placement override reads the tag
 * back into the new tile entity's inventory. Side faces switch to an active texture while the tile
 * entity reports isActive. The GUI is built from the container, the container from the tile entity
 * at the position, and each step yields null if the one before did.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerQuery;
import ru.bravazo.senergetics.client.gui.container.GuiContainerTileEntity;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.inventory.container.ContainerQuery;
import ru.bravazo.senergetics.common.item.block.ItemBlockQuery;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityQuery;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockQueryNew extends BlockMachineNew implements IHasItemBlock<ItemBlockQuery> {

    /**
     * Side-face icon returned instead of field_149761_L while the TileEntityQuery at the position
     * is active.
     */
    private IIcon blockIconActive;

    public BlockQueryNew() {
        super("block_query", true, true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // Every texture except the shared bottom is derived from the block's texture name, so
        // these suffixes must match the asset files.
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N());
        this.blockIconActive = iconRegister.func_94245_a(this.func_149641_N() + "_active");
        this.blockIconTop = iconRegister.func_94245_a(this.func_149641_N() + "_top");
        this.blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess blockAccess, int posX, int posY, int posZ, int side) {
        // Top and bottom never change with activity, so they return before any tile entity lookup.
        if (side == 1) {
            return blockIconTop;
        } else if (side == 0) {
            return blockIconBottom;
        }
        TileEntity tileEntity = blockAccess.func_147438_o(posX, posY, posZ);
        // A missing tile entity or one of another type falls back to the idle side icon, the same
        // as an inactive one.
        return tileEntity instanceof TileEntityQuery && ((TileEntityQuery) tileEntity).isActive() ? blockIconActive
                : field_149761_L;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // No world position is available here, so side faces always show the idle icon.
        return side == 1 ? blockIconTop : side == 0 ? blockIconBottom : field_149761_L;
    }

    @Override
    public TileEntityQuery func_149915_a(World world, int meta) {
        return new TileEntityQuery();
    }

    @Nullable
    @Override
    public TileEntityQuery getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);

        // Any other tile entity type, or none, gives null; getContainer and the placement override
        // both check for that.
        if(tileEntity instanceof TileEntityQuery) {
            return (TileEntityQuery) tileEntity;
        }

        return null;
    }

    @Nullable
    @Override
    public ContainerQuery getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityQuery tileEntity = this.getTileEntityAt(world, posX, posY, posZ);

        if(tileEntity != null) {
            return new ContainerQuery(tileEntity, player);
        }

        return null;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public GuiContainerTileEntity<?, ?> getGuiContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        ContainerQuery container = this.getContainer(player, world, posX, posY, posZ);

        if(container != null) {
            return new GuiContainerQuery(container);
        }

        return null;
    }

    @Override
    public void func_149689_a(World world, int posX, int posY, int posZ, EntityLivingBase placer, ItemStack itemStack) {
        // The parent's placement logic runs first, so the tile entity it sets up exists before its
        // inventory is filled below.
        super.func_149689_a(world, posX, posY, posZ, placer, itemStack);

        // A stack without NBT, such as one dropped from an empty machine, leaves the new inventory
        // untouched.
        if(!itemStack.func_77942_o()) {
            return;
        }

        TileEntityQuery tileEntity = this.getTileEntityAt(world, posX, posY, posZ);

        if(tileEntity != null) {
            // The whole stack tag is handed to the inventory, matching the compound that
            // generateBlockDrops filled with writeToNBT.
            tileEntity.getInventory().readFromNBT(itemStack.func_77978_p());
        }
    }

    @Override
    public List<ItemStack> generateBlockDrops(TileEntityMachine<?, ?> tileEntity) {
        ItemStack itemStackBlock = new ItemStack(this);
        InventoryTileEntity<?> inventory = tileEntity.getInventory();

        // An empty inventory writes no tag, so the dropped stack is a plain block item and the
        // placement override returns early for it.
        if(!inventory.isEmpty()) {
            NBTTagCompound nbt = new NBTTagCompound();

            // The inventory is fetched again here, but it is the same one checked above; its
            // serialized form becomes the stack's tag.
            tileEntity.getInventory().writeToNBT(nbt);

            itemStackBlock.func_77982_d(nbt);
        }

        // Exactly one stack is dropped, whatever inventory contents were saved into it.
        return Collections.singletonList(itemStackBlock);
    }

    /** No default item drop; the block itself is dropped via generateBlockDrops with its inventory. */
    @Override
    public Item func_149650_a(int meta, Random random, int fortune) {
        return null;
    }

    @Nonnull
    @Override
    public Class<ItemBlockQuery> getItemClass() {
        return ItemBlockQuery.class;
    }
}
