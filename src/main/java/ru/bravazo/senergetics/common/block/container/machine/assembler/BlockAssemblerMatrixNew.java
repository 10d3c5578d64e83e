/*
 * Binds the assembler block base to the matrix tile entity, container and GUI types, and passes
 * "matrix" to the parent constructor as the variant name. func_149915_a creates the tile entity,
 * and getTileEntityAt reads it back with a type check. getContainer pairs that tile entity with
 * the player in a container, and the client-only getGuiContainer wraps it in a screen. A missing
 * or foreign tile entity gives null at each step.
 */
package ru.bravazo.senergetics.common.block.container.machine.assembler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerAssemblerMatrix;
import ru.bravazo.senergetics.common.block.container.machine.BlockAssemblerNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerAssemblerMatrix;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerMatrix;

public class BlockAssemblerMatrixNew extends BlockAssemblerNew<TileEntityAssemblerMatrix, ContainerAssemblerMatrix, GuiContainerAssemblerMatrix> {

    public BlockAssemblerMatrixNew() {
        super("matrix");
    }

    @Override public TileEntityAssemblerMatrix func_149915_a(World world, int i) {
        return new TileEntityAssemblerMatrix();
    }

    @Nullable
    @Override public TileEntityAssemblerMatrix getTileEntityAt(World world, int x, int y, int z) {
        // instanceof yields false for null, so an empty position and a non-matrix tile entity both
        // return null here.
        final TileEntity tileEntity = world.func_147438_o(x, y, z);
        return tileEntity instanceof TileEntityAssemblerMatrix ? (TileEntityAssemblerMatrix) tileEntity : null;
    }

    @Nullable
    @Override public ContainerAssemblerMatrix getContainer(EntityPlayer player, World world, int x, int y, int z) {
        final TileEntityAssemblerMatrix tileEntity = getTileEntityAt(world, x, y, z);
        return tileEntity != null ? new ContainerAssemblerMatrix(tileEntity, player) : null;
    }

    @Nullable
    @Override @SideOnly(Side.CLIENT)
    public GuiContainerAssemblerMatrix getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        final ContainerAssemblerMatrix container = getContainer(player, world, x, y, z);
        return container != null ? new GuiContainerAssemblerMatrix(container) : null;
    }
}
