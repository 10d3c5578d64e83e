/*
 * Wraps one configured recipe input as an ItemStack and tests offered stacks against it. The item
 * must be the same object, func_77960_j must match unless the offered stack has neither
 * func_77981_g nor func_77984_f set, and the offered field_77994_a must be at least the wrapped
 * one.
 */
package ru.bravazo.senergetics.manager.recipe.enricher;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.PropertyItem;

public class RecipeEnricherStack {

    private final ItemStack itemStack;

    public ItemStack getItemStack() {
        return itemStack;
    }

    public RecipeEnricherStack(PropertyItem propertyItem) {
        this.itemStack = propertyItem.toItemStack();
    }

    public boolean equals(ItemStack itemStack) {
        return itemStack.func_77973_b() == this.itemStack.func_77973_b() &&
                ((!itemStack.func_77981_g() && !itemStack.func_77984_f()) || itemStack.func_77960_j() == this.itemStack.func_77960_j()) &&
                itemStack.field_77994_a >= this.itemStack.field_77994_a;
    }

    @Override
    public boolean equals(Object obj) {
        // ItemStack arguments go to the test above, and anything else falls back to Object
        // equality.
        if (obj instanceof ItemStack) {
            return equals((ItemStack) obj);
        }
        return super.equals(obj);
    }
}
