/*
 * Collects every non-empty stack in the matrix assembler's slots and matches them together against
 * a matrix recipe. When the task manager, capped at one task, has room, it starts a single task.
 * Each input becomes a separate stack sized to the recipe's usage for it, and the task also gets
 * the output and energy cost. Every source slot is then reduced by its usage and cleared at zero
 * or below. inputSlots runs parallel to itemStackInputs so that clearing hits the right positions.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryAssemblerMatrix;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.TaskManagerAssemblerMatrix;

public class TileEntityAssemblerMatrix extends TileEntityAssembler<TileEntityAssemblerMatrix, InventoryAssemblerMatrix, TaskManagerAssemblerMatrix> {

    @Override
    protected InventoryAssemblerMatrix createInventory() {
        return new InventoryAssemblerMatrix(this);
    }

    @Override
    protected TaskManagerAssemblerMatrix createTaskManager() {
        return new TaskManagerAssemblerMatrix(this);
    }

    @Override
    protected void findRecipeAndApply() {
        if (getTaskManager().cantApplyTask()) return;
        ArrayList<ItemStack> itemStackInputs = new ArrayList<>();
        // Slot index of each collected input, since empty slots are skipped.
        List<Integer> inputSlots = new ArrayList<>();
        // The loop stops one short of func_70302_i_(), so the final index is never gathered as an
        // input.
        for (int i = 0; i < inventory.func_70302_i_() - 1; i++) {
            ItemStack itemStackInSlot = func_70301_a(i);
            if (itemStackInSlot == null) continue;
            itemStackInputs.add(itemStackInSlot);
            inputSlots.add(i);
        }
        // Skips the recipe lookup entirely when every scanned slot is empty.
        if (itemStackInputs.isEmpty()) return;
        SEnergetics.getInstance().getRegistry().getRecipeManagerAssembler().findMatrixRecipe(itemStackInputs).ifPresent(recipeAssembler -> {
            // The stream keeps the order of itemStackInputs, so entry i of inputUses belongs to
            // entry i of itemStackInputs and inputSlots.
            List<ItemStack> inputUses = itemStackInputs.stream()
                    .map(ItemStack::func_77946_l)
                    .peek(itemStack -> itemStack.field_77994_a = recipeAssembler.getInputUsage(itemStack))
                    .collect(Collectors.toList());
            getTaskManager().applyTask(task -> {
                task.setItemStackInputs(inputUses);
                task.setItemStackOutput(recipeAssembler.getOutput());
                task.setEnergyCost(recipeAssembler.getEnergyCost(inputUses));
            });
            // For example, inputs found in slots 0 and 4 give inputSlots [0, 4], so a used-up
            // second input clears slot 4 rather than slot 1.
            for (int i = 0; i < inputUses.size(); i++) {
                ItemStack itemStackInSlot = itemStackInputs.get(i);
                itemStackInSlot.field_77994_a -= inputUses.get(i).field_77994_a;
                if (itemStackInSlot.field_77994_a <= 0) func_70299_a(inputSlots.get(i), null);
            }
        });
    }
}
