/*
 * Keeps the recipes built from config properties, one per property via the factory, and finds the
 * first recipe matching given inputs. List order sets priority when several recipes match.
 */
package ru.bravazo.senergetics.manager.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public abstract class RecipeManager<P, I, R extends Recipe<P, I, ?>> {

    private final List<R> recipes = new ArrayList<>();

    public List<R> getRecipes() {
        return recipes;
    }

    private final RecipeFactory<P, I, R> factory;

    public RecipeFactory<P, I, R> getFactory() {
        return factory;
    }

    public RecipeManager(RecipeFactory<P, I, R> factory) {
        this.factory = factory;
    }

    /**
     * Replaces all recipes and keeps the order of the property list. An empty list leaves no
     * recipes.
     */
    public void build(List<P> properties) {
        this.recipes.clear();
        this.recipes.addAll(properties.stream().map(recipeProperties -> {
            R recipe = this.factory.create();
            recipe.build(recipeProperties);
            return recipe;
        }).collect(Collectors.toList()));
    }

    public Optional<R> findRecipe(I inputs) {
        // Null inputs give an empty result without asking any recipe.
        if (inputs == null) return Optional.empty();
        return this.recipes.stream().filter(recipe -> recipe.isMatches(inputs)).findFirst();
    }

}
