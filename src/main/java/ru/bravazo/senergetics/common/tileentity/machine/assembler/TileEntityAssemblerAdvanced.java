/*
 * Scans the advanced assembler's input slots and starts one task per slot that holds a stack, has
 * no task tied to it, and matches a single-input assembler recipe. It stops as soon as the task
 * manager is full. The inventory and task manager come from the two factory methods. For each
 * match, findRecipeAndApply hands the task a separate stack sized to the recipe's usage, its
 * output and its energy cost, then lowers that slot's field_77994_a by the usage.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryAssemblerAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.TaskManagerAssemblerAdvanced;

public class TileEntityAssemblerAdvanced extends TileEntityAssembler<TileEntityAssemblerAdvanced, InventoryAssemblerAdvanced, TaskManagerAssemblerAdvanced> {

    @Override
    protected InventoryAssemblerAdvanced createInventory() {
        return new InventoryAssemblerAdvanced(this);
    }

    @Override
    protected TaskManagerAssemblerAdvanced createTaskManager() {
        return new TaskManagerAssemblerAdvanced(this);
    }

    @Override
    protected void findRecipeAndApply() {
        // The scan covers indices 0 through func_70302_i_() - 9, so the last eight indices are
        // never read as input.
        for (int i = 0; i < inventory.func_70302_i_() - 8; i++) {
            // This is checked on every pass because each new task can fill the manager, which is
            // capped at eight, and applyTask throws once it is full.
            if (getTaskManager().cantApplyTask()) return;
            // A slot that already feeds a running task is skipped, so one stack never backs two
            // tasks at once.
            if (getTaskManager().isSlotIsBusy(i)) continue;
            ItemStack itemStackInput = inventory.func_70301_a(i);
            if (itemStackInput == null) continue;
            // Copied because the lambdas below need an effectively final slot index.
            int finalI = i;
            SEnergetics.getInstance().getRegistry().getRecipeManagerAssembler().findRecipe(Collections.singletonList(itemStackInput)).ifPresent(recipeAssembler -> {
                List<ItemStack> inputUses = Collections.singletonList(itemStackInput.func_77946_l());
                inputUses.forEach(itemStack -> itemStack.field_77994_a = recipeAssembler.getInputUsage(itemStackInput));
                getTaskManager().applyTask(task -> {
                    task.setSlotInput(finalI);
                    task.setItemStackInputs(inputUses);
                    task.setItemStackOutput(recipeAssembler.getOutput());
                    task.setEnergyCost(recipeAssembler.getEnergyCost(inputUses));
                });
                // The slot is reduced only after the task is queued. For example, 10 in the slot
                // with a usage of 4 leaves 6; a usage of 10 or more clears the slot.
                itemStackInput.field_77994_a -= inputUses.get(0).field_77994_a;
                if (itemStackInput.field_77994_a <= 0) func_70299_a(finalI, null);
            });
        }
    }
}
