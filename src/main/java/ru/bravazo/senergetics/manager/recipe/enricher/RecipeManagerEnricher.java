/*
 * Binds RecipeManager to enricher types with the RecipeEnricher::new constructor reference and
 * adds a lookup telling whether a stack can serve as an input to any registered recipe.
 */
package ru.bravazo.senergetics.manager.recipe.enricher;

import java.util.List;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyRecipeEnricher;
import ru.bravazo.senergetics.manager.recipe.RecipeManager;

public class RecipeManagerEnricher extends RecipeManager<PropertyRecipeEnricher, List<ItemStack>, RecipeEnricher> {

    public RecipeManagerEnricher() {
        super(RecipeEnricher::new);
    }

    public boolean containsInputInRecipes(ItemStack stackInput) {
        if (stackInput == null) {
            return false;
        }
        for (RecipeEnricher recipe : getRecipes()) {
            for (RecipeEnricherStack input : recipe.getInputs()) {
                // Resolves to RecipeEnricherStack's size-aware test, so a stack smaller than every
                // matching requirement gives false.
                if (input.equals(stackInput)) {
                    return true;
                }
            }

        }
        return false;
    }
}
