/*
 * Accepts a stack into the slot only when the smelter recipe manager reports it as an input of
 * some recipe.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;

/**
 * Takes what some smelter recipe has among its inputs.
 */
public class SlotSmelterInput extends Slot {

    public SlotSmelterInput(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // The recipe manager is reached through the mod instance on every call rather than being
        // cached, so the answer follows its current recipes.
        return SEnergetics.getInstance().getRegistry().getRecipeManagerSmelter().containsInRecipes(itemStack);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }
}
