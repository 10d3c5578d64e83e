/*
 * Wraps one configured assembler input as an item stack plus its energy cost, and compares
 * supplied stacks against it either with or without a count check.
 */
package ru.bravazo.senergetics.manager.recipe.assembler;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.assembler.PropertyAssemblerItemInputProperty;

public class RecipeAssemblerStack {

    private final ItemStack itemStack;
    private final double energyCost;

    public ItemStack getItemStack() {
        return itemStack;
    }

    public double getEnergyCost() {
        return energyCost;
    }

    public RecipeAssemblerStack(PropertyAssemblerItemInputProperty property) {
        this.itemStack = property.toItemStack();
        this.energyCost = property.getEnergyCost();
    }

    /**
     * The items returned by func_77973_b must be the same instance. The func_77960_j values are
     * compared only when the supplied stack reports func_77981_g or func_77984_f.
     */
    public boolean equalsWithoutSizes(ItemStack itemStack) {
        return itemStack.func_77973_b() == this.itemStack.func_77973_b() &&
                ((!itemStack.func_77981_g() && !itemStack.func_77984_f()) ||
                        itemStack.func_77960_j() == this.itemStack.func_77960_j());
    }

    /**
     * Also requires the supplied field_77994_a to be at least this input's value: with 4 required,
     * 6 passes and 3 fails.
     */
    public boolean equals(ItemStack itemStack) {
        return equalsWithoutSizes(itemStack) && itemStack.field_77994_a >= this.itemStack.field_77994_a;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ItemStack) return equals((ItemStack) obj);
        return super.equals(obj);
    }

}
