/*
 * Generic base for recipe-viewer handlers that read from a recipe manager. It keeps the manager,
 * and its inner recipe class keeps the source recipe, tying each page back to the handler that
 * made it.
 */
package ru.bravazo.senergetics.client.integration.nei;

import ru.bravazo.senergetics.manager.recipe.Recipe;
import ru.bravazo.senergetics.manager.recipe.RecipeManager;

public abstract class NEIRecipeHandlerRM<RM extends RecipeManager<?, ?, R>, R extends Recipe<?, ?, ?>>
        extends NEIRecipeHandler {
    protected final RM recipeManager;

    public NEIRecipeHandlerRM(RM recipeManager) {
        this.recipeManager = recipeManager;
    }

    public abstract class NEIRecipeRM extends NEIRecipe {
        protected final R recipe;

        public NEIRecipeRM(R recipe) { this.recipe = recipe; }
    }
}
