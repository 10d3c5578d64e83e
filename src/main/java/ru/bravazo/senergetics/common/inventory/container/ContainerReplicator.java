/*
 * Generic base for replicator containers that reads the inventory from the tile entity; the
 * parameter named inventory is the tile entity itself, and the slot layout is left to subclasses
 * such as ContainerReplicatorAdvanced.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;

public class ContainerReplicator<T extends TileEntityReplicator<T,I>,I extends InventoryReplicator<T,I>> extends ContainerTileEntity<T,I> {
    public ContainerReplicator(T inventory,EntityPlayer player) {
        super(inventory.getInventory(), player);
    }
}
