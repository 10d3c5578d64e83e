/*
 * Replicator output slot, where func_75214_a returns false for every stack, so nothing can be put
 * in through this check.
 */
package ru.bravazo.senergetics.common.inventory.slot.replicator;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryMatterReplicator;

public class SlotReplicatorOutput extends SlotReplicator {

    public SlotReplicatorOutput(InventoryMatterReplicator inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return false;
    }
}
