/*
 * Smelter recipe that combines two or three input stacks into one output. build converts the
 * configured items and then throws IllegalArgumentException for any other input count, so build
 * only completes with 2 or 3 inputs. isMatches and containsInput both pair
 * ItemStackHelper.equalsFast with a check that the offered field_77994_a reaches the required one.
 */
package ru.bravazo.senergetics.manager.recipe.smelter;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.recipe.PropertyRecipeSmelter;
import ru.bravazo.senergetics.manager.recipe.Recipe;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class RecipeSmelter extends Recipe<PropertyRecipeSmelter, List<ItemStack>, ItemStack> {

    private List<ItemStack> inputs;
    private ItemStack output;

    public List<ItemStack> getInputs() {
        return inputs;
    }

    public ItemStack getOutput() {
        return output;
    }

    @Override
    public void build(PropertyRecipeSmelter property) {
        this.inputs = property.getInputs().stream().map(PropertyItem::toItemStack).collect(Collectors.toList());
        this.output = property.getOutput().toItemStack();
        // Must run after inputs is filled, because calling it earlier would reach a null list.
        checkRecipe();
    }

    private void checkRecipe() {
        if (inputs.size() < 2) {
            throw new IllegalArgumentException("Inputs cannot be less than 2 items");
        }
        if (inputs.size() > 3) {
            throw new IllegalArgumentException("Inputs cannot be more than 3 items");
        }
    }

    @Override
    public boolean isMatches(List<ItemStack> inputs) {
        if (inputs.isEmpty()) {
            return false;
        }
        // Fewer offered stacks than recipe inputs fail here without any item comparison. For
        // example, two stacks offered against a three-input recipe return false.
        if (inputs.size() < this.inputs.size()) {
            return false;
        }

        // Every recipe input must be met by an offered stack of at least its size; offered stacks
        // that no input needs are ignored.
        for (ItemStack input : this.inputs) {
            if (inputs.stream().noneMatch(inputFrom -> inputFrom.field_77994_a >= input.field_77994_a && ItemStackHelper.equalsFast(inputFrom, input))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the stack could fill at least one recipe input. For example, offering
     * field_77994_a 2 against an input that needs 3 of the same item gives false.
     */
    public boolean containsInput(@Nonnull ItemStack inputFrom) {
        for (ItemStack input : inputs) {
            if (inputFrom.field_77994_a >= input.field_77994_a) {
                if (ItemStackHelper.equalsFast(inputFrom, input)) {
                    return true;
                }
            }
        }
        return false;
    }
}
