/*
 * Supplies a fresh, unbuilt recipe for RecipeManager.build to fill from one property object.
 */
package ru.bravazo.senergetics.manager.recipe;

public interface RecipeFactory<C, I, R extends Recipe<C, I, ?>> {

    R create();

}
