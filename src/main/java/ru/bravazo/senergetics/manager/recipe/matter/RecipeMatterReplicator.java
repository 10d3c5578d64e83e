/*
 * Matter replicator recipe keyed by the item it produces: build stores the configured output as
 * the stack to match and keeps the configured map of required amounts keyed by String. isMatches
 * compares an offered stack to that stack with ItemStackHelper.equalsStrict. getOutput returns
 * func_77946_l of the same stack, so the item matched is the item produced.
 */
package ru.bravazo.senergetics.manager.recipe.matter;

import java.util.Map;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyMatterReplicatorRecipe;
import ru.bravazo.senergetics.manager.recipe.Recipe;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class RecipeMatterReplicator extends Recipe<PropertyMatterReplicatorRecipe, ItemStack, ItemStack> {

    private ItemStack itemStackInput;
    private Map<String, Integer> matterRequired;

    public Map<String, Integer> getMatterRequired() {
        return matterRequired;
    }

    @Override
    public void build(PropertyMatterReplicatorRecipe property) {
        this.itemStackInput = property.getOutput().toItemStack();
        this.matterRequired = property.getMatterRequired();
    }

    @Override
    public boolean isMatches(ItemStack input) {
        return ItemStackHelper.equalsStrict(itemStackInput, input);
    }

    @Override
    public ItemStack getOutput() {
        return itemStackInput.func_77946_l();
    }

}
