/*
 * Base type for the matter replicator slots, adding nothing to Slot beyond binding its constructor
 * to InventoryMatterReplicator.
 */
package ru.bravazo.senergetics.common.inventory.slot.replicator;

import net.minecraft.inventory.Slot;

import ru.bravazo.senergetics.common.inventory.InventoryMatterReplicator;

public class SlotReplicator extends Slot {

    public SlotReplicator(InventoryMatterReplicator inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }
}
