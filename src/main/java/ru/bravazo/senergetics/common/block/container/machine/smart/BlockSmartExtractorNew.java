/*
 * Defines the smart extractor block, which picks each face's icon from the block's meta and from
 * whether its TileEntityMachine reports itself active. Icon registration first runs the base
 * registration and then replaces the side icon and adds an active side icon, so the base
 * registration must run first for the front and top/bottom icons to exist.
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
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSmartExtractor;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartExtractor;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockSmartExtractorNew extends BlockMachineSmartNew<TileEntitySmartExtractor> implements IHasItemBlock<ItemBlockMachineSmartExtractor> {

    /**
     * Side texture used while the machine is active, set only in func_149651_a; before
     * registration it is null.
     */
    protected IIcon blockIconActive;

    public BlockSmartExtractorNew() {
        super("block_smart_extractor");
    }

    /**
     * Calls super first so the inherited icons are loaded, then overrides field_149761_L with the
     * "_side" texture; reordering would let the base call overwrite it.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        super.func_149651_a(iconRegister);
        this.field_149761_L = iconRegister.func_94245_a(func_149641_N() + "_side");
        this.blockIconActive = iconRegister.func_94245_a(func_149641_N() + "_side_active");
    }

    /**
     * A missing tile or one that is not a TileEntityMachine counts as inactive, so such a block
     * still draws its idle icons.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        final TileEntity tile = world.func_147438_o(x, y, z);
        final int meta = world.func_72805_g(x, y, z);
        final boolean active = tile instanceof TileEntityMachine && ((TileEntityMachine) tile).isActive();
        // Each meta value names one front face: meta 2 uses side 2, meta 3 side 5, meta 0 side 3,
        // meta 1 side 4; for example meta 3 shows the front icon only on side 5. Sides 0 and 1,
        // bottom and top in Minecraft, fall back to func_149691_a with the same side and meta.
        if ((meta == 2) && (side == 2) || (meta == 3) && (side == 5) || (meta == 0 && side == 3) || (meta == 1 && side == 4))
            return active ? blockIconFrontActive : blockIconFront;
        else if (side == 1 || side == 0)
            return func_149691_a(side,meta);
        // All remaining faces use the side icon, switched to its active variant while the machine
        // runs.
        return active ? blockIconActive : field_149761_L;
    }


    @Override
    public TileEntitySmartExtractor func_149915_a(World worldIn, int meta) {
        return new TileEntitySmartExtractor();
    }

    @Nonnull
    @Override
    public Class<ItemBlockMachineSmartExtractor> getItemClass() {
        return ItemBlockMachineSmartExtractor.class;
    }
}
