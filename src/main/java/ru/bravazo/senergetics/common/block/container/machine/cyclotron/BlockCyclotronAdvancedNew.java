/*
 * Defines the advanced cyclotron block. It creates TileEntityCyclotronAdvanced instances, finds
 * one at given coordinates, and wraps that tile entity's inventory in a ContainerCyclotronAdvanced
 * for a player. getContainer goes through getTileEntityAt, so when the lookup fails, the container
 * is null too.
 */
package ru.bravazo.senergetics.common.block.container.machine.cyclotron;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.machine.BlockCyclotronNew;
import ru.bravazo.senergetics.common.inventory.container.cyclotron.ContainerCyclotronAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronAdvanced;

public class BlockCyclotronAdvancedNew extends BlockCyclotronNew<TileEntityCyclotronAdvanced, ContainerCyclotronAdvanced> {
    public BlockCyclotronAdvancedNew() {
        super("advanced");
    }

    @Override
    public TileEntityCyclotronAdvanced func_149915_a(World world, int meta) {
        // Each call builds a fresh tile entity, and the world and meta arguments are not read.
        return new TileEntityCyclotronAdvanced();
    }

    @Override
    @Nullable
    public TileEntityCyclotronAdvanced getTileEntityAt(World world, int posX, int posY, int posZ) {
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        // instanceof is false for null as well as for any other class. An empty position and a
        // different machine both give null, never a ClassCastException.
        return tileEntity instanceof TileEntityCyclotronAdvanced ? (TileEntityCyclotronAdvanced) tileEntity : null;
    }

    @Override
    @Nullable
    public ContainerCyclotronAdvanced getContainer(EntityPlayer player, World world, int posX, int posY, int posZ) {
        TileEntityCyclotronAdvanced tileEntity = getTileEntityAt(world, posX, posY, posZ);
        // Only the tile entity's inventory is passed on, not the tile entity itself. A null lookup
        // skips construction entirely.
        return tileEntity == null ? null : new ContainerCyclotronAdvanced(tileEntity.getInventory(), player);
    }
}
