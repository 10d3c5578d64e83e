/*
 * Cyclotron recipe that turns one input item into an output after a configured number of exposure
 * ticks. build looks up both items by registry name through ItemStackHelper.findInRegistryUnsafe.
 * It then sets the input's field_77994_a to 1, and the output's to 9 for an ItemSmallDust item or
 * 1 otherwise. isMatches compares the item, func_77960_j and field_77994_a, and getOutput returns
 * func_77946_l of the stored output.
 */
package ru.bravazo.senergetics.manager.recipe.cyclotron;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.material.ItemSmallDust;
import ru.bravazo.senergetics.config.property.recipe.PropertyCyclotronRecipe;
import ru.bravazo.senergetics.manager.recipe.Recipe;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class RecipeCyclotron extends Recipe<PropertyCyclotronRecipe, ItemStack, ItemStack> {

    private ItemStack itemStackInput;
    private int ticksForExposure;

    public ItemStack getItemStackInput() {
        return itemStackInput;
    }

    public int getTicksForExposure() {
        return ticksForExposure;
    }

    @Override
    public void build(PropertyCyclotronRecipe property) {
        this.itemStackInput = ItemStackHelper.findInRegistryUnsafe(property.getInputItemName());
        this.itemStackInput.field_77994_a = 1;
        this.output = ItemStackHelper.findInRegistryUnsafe(property.getOutputItemName());
        this.output.field_77994_a = ItemStackHelper.isItemInstance(output, ItemSmallDust.class) ? 9 : 1;
        this.ticksForExposure = property.getTicksForExposure();
    }

    @Override
    public boolean isMatches(ItemStack inputs) {
        // Two nulls count as a match, and a null on only one side never matches.
        return (inputs == null && itemStackInput == null) ||
                ((inputs != null && itemStackInput != null) &&
                (inputs.func_77973_b() == itemStackInput.func_77973_b() &&
                (!inputs.func_77981_g() && !inputs.func_77984_f() ||
                inputs.func_77960_j() == itemStackInput.func_77960_j()) &&
                        inputs.field_77994_a >= itemStackInput.field_77994_a));
    }

    @Override
    public ItemStack getOutput() {
        return output.func_77946_l();
    }

}
