/*
 * Slot accepting any ItemEnergySRUpgrade for the wireless sender and receiver. The stack limit is
 * not overridden, so several upgrades can share the slot.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.electicity.ItemEnergySRUpgrade;

/**
 * Takes the upgrades of the wireless sender and receiver.
 */
public class SlotEnergySRUpgrade extends Slot {

    public SlotEnergySRUpgrade(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // A null stack is refused.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemEnergySRUpgrade;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }
}
