/*
 * Defines the smart scrap collector block, whose side faces all share the front texture instead of
 * having one front chosen by meta. Icon registration runs the base registration, then loads its
 * own top and front icons and points field_149761_L at the front icon; the icon lookup then
 * switches the top and sides between idle and active textures according to the tile's activity.
 */
package ru.bravazo.senergetics.common.block.container.machine.smart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.BlockMachineSmartNew;
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSmartScrapCollector;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartScrapCollector;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockSmartScrapCollectorNew extends BlockMachineSmartNew<TileEntitySmartScrapCollector> implements IHasItemBlock<ItemBlockMachineSmartScrapCollector> {

    /**
     * Passes true as the second base argument and, unlike the crusher, sets no random effect.
     */
    public BlockSmartScrapCollectorNew() {
        super("block_smart_scrap_collector", true);
    }

    /**
     * super runs first so base icons exist, and the assignments after it overwrite any same-named
     * icons it set.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        super.func_149651_a(iconRegister);
        blockIconTop = iconRegister.func_94245_a(func_149641_N() + "_top");
        blockIconTopActive = iconRegister.func_94245_a(func_149641_N() + "_top_active");
        blockIconFront = iconRegister.func_94245_a(func_149641_N() + "_front");
        blockIconFrontActive = iconRegister.func_94245_a(func_149641_N() + "_front_active");
        // Reuses the front icon object as field_149761_L, so any lookup of that field shows the
        // idle front texture.
        this.field_149761_L = blockIconFront;
    }

    /**
     * Meta is read only to forward to func_149691_a for side 0; the four horizontal faces ignore
     * it.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        final TileEntity tile = world.func_147438_o(x, y, z);
        final int meta = world.func_72805_g(x, y, z);
        final boolean active = tile instanceof TileEntityMachine && ((TileEntityMachine) tile).isActive();
        // Side 1 picks the top icon by activity; side 0 defers to func_149691_a, so for example an
        // active block still gets whatever that method returns for its bottom.
        if ( side == 1 || side == 0)
            return side == 1 ? active ? blockIconTopActive : blockIconTop : func_149691_a(side,meta);
        // Sides 2 to 5 all show the front icon, active or idle.
        return active ? blockIconFrontActive : blockIconFront;
    }

    /**
     * Returns a new TileEntitySmartScrapCollector for every call, ignoring world and meta.
     */
    @Override
    public TileEntitySmartScrapCollector func_149915_a(World world, int meta) {
        return new TileEntitySmartScrapCollector();
    }

    /**
     * Non-null class object for IHasItemBlock.
     */
    @Nonnull
    @Override
    public Class<ItemBlockMachineSmartScrapCollector> getItemClass() {
        return ItemBlockMachineSmartScrapCollector.class;
    }

}
