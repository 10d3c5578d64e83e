/*
 * Defines the smart recycler block, which registers its own full icon set without calling the base
 * registration, chooses face icons from meta and machine activity, and emits particles above the
 * block while active. Activity is read from the TileEntityMachine at the block's position in both
 * rendering and particle code, so a missing or foreign tile is treated as idle.
 */
package ru.bravazo.senergetics.common.block.container.machine.smart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.BlockMachineSmartNew;
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSmartRecycler;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartRecycler;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockSmartRecyclerNew extends BlockMachineSmartNew<TileEntitySmartRecycler> implements IHasItemBlock<ItemBlockMachineSmartRecycler> {

    public BlockSmartRecyclerNew() {
        super("block_smart_recycler");
    }

    /**
     * Returns a fresh TileEntitySmartRecycler regardless of world or meta.
     */
    @Override
    public TileEntitySmartRecycler func_149915_a(World world, int meta) {
        return new TileEntitySmartRecycler();
    }


    /**
     * Does not call super, so this method alone must load every icon the block reads; the bottom
     * texture is the shared "senergetics:block_machine_bottom" rather than one named after this
     * block.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        blockIconTop = iconRegister.func_94245_a(func_149641_N() + "_top");
        blockIconTopActive = iconRegister.func_94245_a(func_149641_N() + "_top_active");
        blockIconFront = iconRegister.func_94245_a(func_149641_N() + "_front");
        blockIconFrontActive = iconRegister.func_94245_a(func_149641_N() + "_front_active");
        blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N() + "_side");
    }

    /**
     * Only the front and top faces have active variants; every other face goes to func_149691_a.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        final TileEntity tile = world.func_147438_o(x, y, z);
        final int meta = world.func_72805_g(x, y, z);
        final boolean active = tile instanceof TileEntityMachine && ((TileEntityMachine) tile).isActive();
        // Front face per meta: meta 2 on side 2, meta 3 on side 5, meta 0 on side 3, meta 1 on
        // side 4; for meta 0 the front icon appears on side 3.
        if ((meta == 2) && (side == 2) || (meta == 3) && (side == 5) || (meta == 0 && side == 3) || (meta == 1 && side == 4))
            return active ? blockIconFrontActive : blockIconFront;
        else if (side == 1)
            return active ? blockIconTopActive : blockIconTop;
        // Side 0 and the non-front side faces are resolved by func_149691_a using the same side
        // and meta.
        return func_149691_a(side,meta);
    }

    /**
     * Runs only on the client and spawns nothing unless the tile is an active TileEntityMachine.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149734_b(World world, int x, int y, int z, Random random) {
        final TileEntity tile = world.func_147438_o(x, y, z);
        if ((tile instanceof TileEntityMachine) && (((TileEntityMachine) tile).isActive())) {
            // Both particles start at the horizontal centre of the block's top surface with zero
            // velocity, one reddust and one smoke per call.
            world.func_72869_a("reddust", (x + 0.5), y + 1, (z + 0.5), 0, 0, 0);
            world.func_72869_a("smoke", (x + 0.5), y + 1, (z + 0.5), 0, 0, 0);
        }
    }

    /**
     * Non-null class object for IHasItemBlock.
     */
    @Nonnull
    @Override
    public Class<ItemBlockMachineSmartRecycler> getItemClass() {
        return ItemBlockMachineSmartRecycler.class;
    }
}
