/*
 * Matter replicator block that switches to active icons while its machine tile entity reports
 * activity. When active, the top face gets the active top and every other non-bottom side gets the
 * active side icon. The bottom and all faces of an idle block come from the parent. It also
 * creates its tile entity and builds the container and the client GUI from it.
 */
package ru.bravazo.senergetics.common.block.container.machine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerMatterReplicator;
import ru.bravazo.senergetics.common.block.container.BlockMachineNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerMatterReplicator;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityMatterReplicator;

/**
 * Создатель вещества
 *
 */
public class BlockMatterReplicatorNew extends BlockMachineNew {
    /**
     * Set only during icon registration and read only while the tile entity is active.
     */
    private IIcon blockIconActive;

    public BlockMatterReplicatorNew() {
        // The parent is called with only the registration name, unlike the other machine blocks
        // shown.
        super("block_matter_replicator");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister) {
        // Every icon except the bottom derives from func_149641_N(), using the suffixes _active,
        // _top and _top_active.
        field_149761_L = iconRegister.func_94245_a(func_149641_N());
        blockIconActive = iconRegister.func_94245_a(func_149641_N() + "_active");
        blockIconTop = iconRegister.func_94245_a(func_149641_N() + "_top");
        blockIconTopActive = iconRegister.func_94245_a(func_149641_N() + "_top_active");
        blockIconBottom = iconRegister.func_94245_a("senergetics:block_machine_bottom");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
        TileEntity tileEntity = blockAccess.func_147438_o(x, y, z);
        // instanceof also rejects null. While active, side 1 returns the active top and any side
        // other than 0 or 1 returns blockIconActive, while side 0 still goes to the parent.
        if (tileEntity instanceof TileEntityMachine && ((TileEntityMachine) tileEntity).isActive()) {

            if (side == 1) return blockIconTopActive;
            if (side != 0) return blockIconActive;
        }
        return super.func_149673_e(blockAccess, x, y, z, side);
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // No tile state is consulted, so only idle icons come back: side 1 gets the top, side 0
        // the bottom, and the rest the base icon. meta is ignored.
        return side == 1 ? blockIconTop : side == 0 ? blockIconBottom : field_149761_L;
    }

    @Override
    public TileEntityMatterReplicator func_149915_a(World worldIn, int meta) {
        return new TileEntityMatterReplicator();
    }

    @Nullable
    @Override
    public TileEntityMatterReplicator getTileEntityAt(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        return tile instanceof TileEntityMatterReplicator ? (TileEntityMatterReplicator) tile : null;
    }

    @Nullable
    @Override
    public ContainerMatterReplicator getContainer(EntityPlayer player, World world, int x, int y, int z) {
        TileEntityMatterReplicator tile = getTileEntityAt(world, x, y, z);
        // The container receives the tile entity itself rather than its inventory.
        return tile != null ? new ContainerMatterReplicator(tile, player) : null;
    }

    @Nullable
    @Override
    @SideOnly(Side.CLIENT)
    public GuiContainerMatterReplicator getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        ContainerMatterReplicator container = getContainer(player, world, x, y, z);
        // A null from getContainer is passed on, so no GUI is created without a replicator at the
        // position.
        return container != null ? new GuiContainerMatterReplicator(container) : null;
    }
}
