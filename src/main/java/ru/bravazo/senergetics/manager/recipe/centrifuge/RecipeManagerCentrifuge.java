/*
 * Binds RecipeManager to centrifuge property, single ItemStack input and RecipeCentrifuge types,
 * passing the RecipeCentrifuge::new constructor reference to the base class.
 */
package ru.bravazo.senergetics.manager.recipe.centrifuge;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyCentrifugeRecipe;
import ru.bravazo.senergetics.manager.recipe.RecipeManager;

public class RecipeManagerCentrifuge extends RecipeManager<PropertyCentrifugeRecipe, ItemStack, RecipeCentrifuge> {

    public RecipeManagerCentrifuge() {
        super(RecipeCentrifuge::new);
    }

}
