/*
 * Base slot for replicator inventories that adds no rules, only restricting the constructor's
 * inventory type so its subclasses share it.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.Slot;

import ru.bravazo.senergetics.common.inventory.InventoryReplicator;

public class SlotReplicator extends Slot {

    public SlotReplicator(InventoryReplicator<?, ?> inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
    }

}
