/*
 * Accepts a stack into the slot only when the cyclotron recipe manager can find a recipe that uses
 * it.
 */
package ru.bravazo.senergetics.common.inventory.slot.cyclotron;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;

/**
 * Takes what some cyclotron recipe takes as input.
 */
public class SlotCyclotronInput extends Slot {

    public SlotCyclotronInput(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // A null stack is refused before the lookup. Otherwise the stack is accepted exactly when
        // findRecipe returns a present Optional.
        return itemStack != null && SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron().findRecipe(itemStack).isPresent();
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }
}
