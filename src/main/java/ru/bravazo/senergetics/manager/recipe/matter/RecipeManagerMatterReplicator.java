/*
 * Binds RecipeManager to matter replicator property, ItemStack input and RecipeMatterReplicator
 * types, passing the RecipeMatterReplicator::new constructor reference to the base class.
 */
package ru.bravazo.senergetics.manager.recipe.matter;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyMatterReplicatorRecipe;
import ru.bravazo.senergetics.manager.recipe.RecipeManager;

public class RecipeManagerMatterReplicator extends RecipeManager<PropertyMatterReplicatorRecipe, ItemStack, RecipeMatterReplicator> {

    public RecipeManagerMatterReplicator() {
        super(RecipeMatterReplicator::new);
    }
}
