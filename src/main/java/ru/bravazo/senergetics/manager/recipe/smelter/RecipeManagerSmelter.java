/*
 * Binds RecipeManager to smelter types with the RecipeSmelter::new constructor reference and adds
 * input and output queries over getRecipes(). Both filter methods return a lazy Stream, which is
 * empty for a null argument. Input lookups rely on RecipeSmelter.containsInput, which needs the
 * offered field_77994_a to reach a recipe input's.
 */
package ru.bravazo.senergetics.manager.recipe.smelter;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyRecipeSmelter;
import ru.bravazo.senergetics.manager.recipe.RecipeManager;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class RecipeManagerSmelter extends RecipeManager<PropertyRecipeSmelter, List<ItemStack>, RecipeSmelter> {

    public RecipeManagerSmelter() {
        super(RecipeSmelter::new);
    }

    public Stream<RecipeSmelter> filterRecipesByInput(ItemStack input) {
        if (input == null) {
            return Stream.empty();
        }
        return getRecipes().stream().filter(recipe -> recipe.containsInput(input));
    }

    public Stream<RecipeSmelter> filterRecipesByOutput(ItemStack output) {
        if (output == null) {
            return Stream.empty();
        }
        return getRecipes().stream().filter(recipe -> ItemStackHelper.equalsFast(recipe.getOutput(), output));
    }

    public boolean containsInRecipes(ItemStack stack) {
        // A stack with field_77994_a of 0 is rejected before the scan; filterRecipesByInput makes
        // no such check.
        if (stack == null || stack.field_77994_a == 0) {
            return false;
        }
        for (RecipeSmelter recipe : getRecipes()) {
            if (recipe.containsInput(stack)) {
                return true;
            }
        }
        return false;
    }
}
