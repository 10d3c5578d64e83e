/*
 * Models an assembler recipe with three input modes: a single required stack, an or-else list
 * where any one listed stack is enough, and a matrix where every listed stack must be supplied.
 * build must be called first, since every other method reads the property, inputs or output it
 * sets. isMatches and getEnergyCost choose between the single/or-else case and the matrix case
 * from the size of the supplied list and the recipe's mode.
 */
package ru.bravazo.senergetics.manager.recipe.assembler;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.config.property.recipe.PropertyAssemblerRecipe;
import ru.bravazo.senergetics.manager.recipe.Recipe;

public class RecipeAssembler extends Recipe<PropertyAssemblerRecipe, List<ItemStack>, ItemStack> {

    private PropertyAssemblerRecipe property;
    private List<RecipeAssemblerStack> inputs;

    public List<RecipeAssemblerStack> getInputs() {
        return inputs;
    }

    @Override
    public void build(PropertyAssemblerRecipe property) {
        this.property = property;
        this.inputs = property.getInputs().getItems().stream().map(RecipeAssemblerStack::new).collect(Collectors.toList());
        this.output = property.getOutput().toItemStack();
    }

    /**
     * True only for more than one input without or-else, so a one-input recipe is never in matrix
     * mode.
     */
    public boolean isMatrixMode() {
        return this.inputs.size() > 1 && !isOrElseMode();
    }

    public boolean isOrElseMode() {
        return this.property.getInputs().isOrElseMode();
    }

    public List<ItemStack> getInputsAsStacks() {
        return this.inputs.stream().map(RecipeAssemblerStack::getItemStack).collect(Collectors.toList());
    }

    /**
     * Returns the field_77994_a of the first recipe input that matches the stack, count check
     * included, or 0 when none matches.
     */
    public int getInputUsage(ItemStack itemStack) {
        for (RecipeAssemblerStack recipeStack : this.inputs) {
            if (recipeStack.equals(itemStack)) {
                return recipeStack.getItemStack().field_77994_a;
            }
        }
        return 0;
    }

    @Override
    public boolean isMatches(List<ItemStack> inputs) {
        if (inputs.size() < 2 && (isOrElseMode() || getInputs().size() == 1)) {
            return matchSingleRecipe(inputs.get(0));
        } else if (inputs.size() > 1 && !isOrElseMode() && getInputs().size() > 1) {
            return matchAdvancedRecipe(inputs);
        }
        return false;
    }

    @Override
    public ItemStack getOutput() {
        return this.output.func_77946_l();
    }

    /**
     * For one stack in single or or-else mode, the cost is that of the first recipe input it
     * matches, or 0 if none matches. Otherwise it is the sum over all recipe inputs, so costs 10
     * and 25 give 35.
     */
    public double getEnergyCost(List<ItemStack> inputs) {
        if (inputs.size() < 2 &&
                (this.property.getInputs().isOrElseMode() || this.property.getInputs().getItems().size() == 1)) {
            ItemStack itemStackInput = inputs.get(0);
            for (RecipeAssemblerStack input : this.inputs) {
                if (input.equals(itemStackInput)) {
                    return input.getEnergyCost();
                }
            }
        } else {
            return this.inputs.stream().mapToDouble(RecipeAssemblerStack::getEnergyCost).sum();
        }
        return 0D;
    }

    private boolean matchSingleRecipe(ItemStack itemStack) {
        return this.inputs.stream().anyMatch(assemblerStack -> assemblerStack.equals(itemStack));
    }

    /**
     * Removes each recipe input that some supplied stack matches, and the recipe matches when none
     * remain, so extra stacks are ignored. For example, a recipe needing A×2 and B×1, given A×3,
     * B×1 and C×5, has both inputs removed and returns true.
     */
    private boolean matchAdvancedRecipe(List<ItemStack> inputs) {
        List<RecipeAssemblerStack> recipeInputs = new ArrayList<>(this.inputs);
        recipeInputs.removeIf(assemblerStack -> {
            for (ItemStack input : inputs) {
                if (assemblerStack.equals(input)) {
                    return true;
                }
            }
            return false;
        });
        return recipeInputs.isEmpty();
    }

}
