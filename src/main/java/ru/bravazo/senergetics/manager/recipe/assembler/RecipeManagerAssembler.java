/*
 * Assembler recipe manager that adds queries split by mode, with matrix recipes in one group and
 * single or or-else recipes in the other. The filters in usedInRecipes and usedInMatrixRecipes are
 * exact complements, so each recipe falls into exactly one group.
 */
package ru.bravazo.senergetics.manager.recipe.assembler;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyAssemblerRecipe;
import ru.bravazo.senergetics.manager.recipe.RecipeManager;

public class RecipeManagerAssembler extends RecipeManager<PropertyAssemblerRecipe, List<ItemStack>, RecipeAssembler> {

    public RecipeManagerAssembler() {
        super(RecipeAssembler::new);
    }

    public Stream<RecipeAssembler> findMatrixRecipes() {
        return getRecipes().stream().filter(RecipeAssembler::isMatrixMode);
    }

    /**
     * Works like findRecipe but tries only matrix recipes, so it never returns a single or or-else
     * recipe.
     */
    public Optional<RecipeAssembler> findMatrixRecipe(List<ItemStack> inputs) {
        return findMatrixRecipes().filter(recipe -> recipe.isMatches(inputs)).findFirst();
    }

    /**
     * Compares only through equalsWithoutSizes, so a stack of any field_77994_a counts as used.
     */
    public boolean usedInRecipes(ItemStack itemStack) {
        return getRecipes().stream()
                .filter(recipe -> recipe.getInputs().size() < 2 || recipe.isOrElseMode())
                .anyMatch(recipe -> checkItemRecipeContains(recipe, itemStack));
    }

    public boolean usedInMatrixRecipes(ItemStack itemStack) {
        return getRecipes().stream()
                .filter(recipe -> recipe.getInputs().size() > 1 && !recipe.isOrElseMode())
                .anyMatch(recipe -> checkItemRecipeContains(recipe, itemStack));
    }

    private static boolean checkItemRecipeContains(RecipeAssembler recipe, ItemStack itemStack) {
        for (int i = 0; i < recipe.getInputs().size(); i++) {
            if (recipe.getInputs().get(i).equalsWithoutSizes(itemStack)) {
                return true;
            }
        }
        return false;
    }

}
