/*
 * Enricher recipe that needs several input stacks, a fluid amount and a processing time to yield
 * one output. build wraps each configured input in a RecipeEnricherStack, and isMatches and
 * getInputUsage both test offered stacks through its equals(ItemStack). The NBT methods write and
 * read only fluidUsage, ticksForProcess and output; inputs are not stored.
 */
package ru.bravazo.senergetics.manager.recipe.enricher;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.config.property.recipe.PropertyRecipeEnricher;
import ru.bravazo.senergetics.manager.recipe.Recipe;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class RecipeEnricher extends Recipe<PropertyRecipeEnricher, List<ItemStack>, ItemStack> implements INBTSerializable {

    private List<RecipeEnricherStack> inputs;
    private int fluidUsage;
    private int ticksForProcess;

    public List<RecipeEnricherStack> getInputs() {
        return inputs;
    }

    public int getFluidUsage() {
        return fluidUsage;
    }

    public int getTicksForProcess() {
        return ticksForProcess;
    }

    @Override
    public void build(PropertyRecipeEnricher property) {
        this.inputs = property.getInputs().stream().map(RecipeEnricherStack::new).collect(Collectors.toList());
        this.output = property.getOutput().toItemStack();
        this.fluidUsage = property.getFluidUsage();
        this.ticksForProcess = property.getTicksToProcess();
    }

    /**
     * Returns the required field_77994_a of the first recipe input the stack satisfies, or 0 when
     * none does. Satisfying needs at least that much, so a stack below the requirement also yields
     * 0.
     */
    public int getInputUsage(ItemStack itemStack) {
        for (RecipeEnricherStack enricherStack : inputs) {
            if (enricherStack.equals(itemStack)) {
                return enricherStack.getItemStack().field_77994_a;
            }
        }
        return 0;
    }

    @Override
    public boolean isMatches(List<ItemStack> inputs) {
        // Works on a copy so removing satisfied inputs leaves the recipe's list untouched. The
        // recipe matches once every input has been met by some offered stack, and one offered
        // stack may meet several inputs.
        List<RecipeEnricherStack> recipeInputs = new ArrayList<>(this.inputs);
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

    @Override
    public ItemStack getOutput() {
        return output.func_77946_l();
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74768_a("fluidUsage", fluidUsage);
        nbt.func_74768_a("ticksForProcess", ticksForProcess);
        nbt.func_74782_a("output", output.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        this.fluidUsage = nbt.func_74762_e("fluidUsage");
        this.ticksForProcess = nbt.func_74762_e("ticksForProcess");
        this.output = ItemStack.func_77949_a(nbt.func_74775_l("output"));
    }
}
