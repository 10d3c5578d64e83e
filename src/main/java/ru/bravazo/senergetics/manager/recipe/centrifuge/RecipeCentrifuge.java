/*
 * Centrifuge recipe built from a PropertyCentrifugeRecipe: build converts the configured input and
 * output items into ItemStacks and records the minimum heat. isMatches accepts a non-null stack
 * whose item matches the input and whose field_77994_a is at least the input's. getOutput returns
 * a new list built by calling func_77946_l on each stored output. minHeat is stored but not
 * checked here; callers read it through getMinHeat.
 */
package ru.bravazo.senergetics.manager.recipe.centrifuge;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.recipe.PropertyCentrifugeRecipe;
import ru.bravazo.senergetics.manager.recipe.Recipe;

public class RecipeCentrifuge extends Recipe<PropertyCentrifugeRecipe, ItemStack, List<ItemStack>> {

    private ItemStack input;
    private int minHeat;

    public ItemStack getInput() {
        return input;
    }

    public int getMinHeat() {
        return minHeat;
    }

    @Override
    public void build(PropertyCentrifugeRecipe property) {
        this.input = property.getInput().toItemStack();
        this.output = property.getOutputs().stream().map(PropertyItem::toItemStack).collect(Collectors.toList());
        this.minHeat = property.getMinHeat();
    }

    @Override
    public boolean isMatches(ItemStack stack) {
        return stack != null && equalsInput(stack);
    }

    @Override
    public List<ItemStack> getOutput() {
        return output.stream().map(ItemStack::func_77946_l).collect(Collectors.toList());
    }

    /**
     * With neither func_77981_g nor func_77984_f set on the offered stack, any func_77960_j value
     * passes as long as the item is the same.
     */
    private boolean equalsWithoutSizes(ItemStack stack) {
        return stack.func_77973_b() == input.func_77973_b() &&
                (!stack.func_77981_g() && !stack.func_77984_f() ||
                stack.func_77960_j() == input.func_77960_j());
    }

    private boolean equalsInput(ItemStack stack) {
        return equalsWithoutSizes(stack) && stack.field_77994_a >= input.field_77994_a;
    }
}
