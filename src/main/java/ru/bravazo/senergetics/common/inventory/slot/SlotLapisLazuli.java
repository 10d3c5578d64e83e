/*
 * Restricts a slot to IC2 lapis dust. The static test is public, so other code can apply the same
 * rule as the slot's own item check.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import ic2.core.Ic2Items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Takes only IC2 lapis dust (compared by item, as the refrigerant factory uses it).
 */
public class SlotLapisLazuli extends Slot {

    public SlotLapisLazuli(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // Only the item is compared, so damage and tag are ignored. The non-null item test stops
        // an itemless stack from matching through null equals null.
        return itemStack != null && itemStack.func_77973_b() != null && itemStack.func_77973_b() == Ic2Items.lapiDust.func_77973_b();
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }
}
