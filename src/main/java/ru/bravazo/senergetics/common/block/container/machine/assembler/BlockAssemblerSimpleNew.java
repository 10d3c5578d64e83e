/*
 * Binds the assembler block base to the simple tile entity, container and GUI types, and passes
 * "simple" to the parent constructor as the variant name. func_149915_a creates the tile entity,
 * and getTileEntityAt reads it back with a type check. getContainer builds a container from that
 * tile entity and the player, and the client-only getGuiContainer wraps it in a screen. Null
 * propagates through each step when no simple assembler is at the position.
 */
package ru.bravazo.senergetics.common.block.container.machine.assembler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.client.gui.container.GuiContainerAssemblerSimple;
import ru.bravazo.senergetics.common.block.container.machine.BlockAssemblerNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerAssemblerSimple;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerSimple;

public class BlockAssemblerSimpleNew extends BlockAssemblerNew<TileEntityAssemblerSimple, ContainerAssemblerSimple, GuiContainerAssemblerSimple> {

    public BlockAssemblerSimpleNew() {
        super("simple");
    }

    @Override public TileEntityAssemblerSimple func_149915_a(World world, int i) {
        return new TileEntityAssemblerSimple();
    }

    @Nullable
    @Override public TileEntityAssemblerSimple getTileEntityAt(World world, int x, int y, int z) {
        // The instanceof test covers both the empty case and the wrong-type case, returning null
        // for either.
        final TileEntity tileEntity = world.func_147438_o(x, y, z);
        return tileEntity instanceof TileEntityAssemblerSimple ? (TileEntityAssemblerSimple) tileEntity : null;
    }

    @Nullable
    @Override public ContainerAssemblerSimple getContainer(EntityPlayer player, World world, int x, int y, int z) {
        final TileEntityAssemblerSimple tileEntity = getTileEntityAt(world, x, y, z);
        return tileEntity != null ? new ContainerAssemblerSimple(tileEntity, player) : null;
    }

    @Nullable
    @Override @SideOnly(Side.CLIENT)
    public GuiContainerAssemblerSimple getGuiContainer(EntityPlayer player, World world, int x, int y, int z) {
        final ContainerAssemblerSimple container = getContainer(player, world, x, y, z);
        return container != null ? new GuiContainerAssemblerSimple(container) : null;
    }
}
