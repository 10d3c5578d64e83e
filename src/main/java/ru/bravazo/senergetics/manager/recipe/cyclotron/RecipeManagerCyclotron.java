/*
 * Binds RecipeManager to cyclotron property, ItemStack input and RecipeCyclotron types, giving the
 * base class the RecipeCyclotron::new constructor reference.
 */
package ru.bravazo.senergetics.manager.recipe.cyclotron;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyCyclotronRecipe;
import ru.bravazo.senergetics.manager.recipe.RecipeManager;

public class RecipeManagerCyclotron extends RecipeManager<PropertyCyclotronRecipe, ItemStack, RecipeCyclotron> {

    public RecipeManagerCyclotron() {
        super(RecipeCyclotron::new);
    }
}
