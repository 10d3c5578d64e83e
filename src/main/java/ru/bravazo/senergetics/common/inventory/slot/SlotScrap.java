/*
 * Slot and static helpers built on IC2's matter amplifier recipes. A stack is accepted when a
 * recipe exists for it, and its amplification value is read from that recipe's metadata.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;

import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotScrap extends Slot {

    public SlotScrap(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        return findRecipeFor(itemStack).isPresent();
    }

    public static Optional<RecipeOutput> findRecipeFor(ItemStack itemStack) {
        if (itemStack == null) {
            return Optional.empty();
        }

        // A null lookup result becomes an empty Optional, which accepts treats as no recipe. This
        // lookup passes false, whereas getAmplification passes true.
        return Optional.ofNullable(Recipes.matterAmplifier.getOutputFor(itemStack, false));
    }

    /**
     * Returns 0 when no recipe matches or the metadata has no amplification key. For example,
     * metadata holding amplification 5000 yields 5000.
     */
    public static int getAmplification(ItemStack itemStack) {
        RecipeOutput output = Recipes.matterAmplifier.getOutputFor(itemStack, true);

        if (output == null) {
            return 0;
        }

        return output.metadata.func_74764_b("amplification") ? output.metadata
                .func_74762_e("amplification") : 0;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return SlotScrap.accepts(itemStack);
    }

    @Override
    public int func_75219_a() {
        return 64;
    }

}
