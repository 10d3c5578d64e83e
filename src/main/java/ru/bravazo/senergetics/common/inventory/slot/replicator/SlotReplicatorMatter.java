/*
 * Replicator slot for matter, where each slot takes only the ItemMatter whose func_77960_j value
 * equals its own slot index.
 */
package ru.bravazo.senergetics.common.inventory.slot.replicator;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryMatterReplicator;
import ru.bravazo.senergetics.common.item.material.ItemMatter;

public class SlotReplicatorMatter extends SlotReplicator {
    public SlotReplicatorMatter(InventoryMatterReplicator inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    /**
     * For example, the slot at index 2 accepts an ItemMatter stack with func_77960_j of 2 and
     * rejects one with 3.
     */
    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return itemStack != null && itemStack.func_77973_b() instanceof ItemMatter && itemStack.func_77960_j() == getSlotIndex();
    }
}
