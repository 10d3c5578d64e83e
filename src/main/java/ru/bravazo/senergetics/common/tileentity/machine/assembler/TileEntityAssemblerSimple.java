/*
 * Runs the single-slot assembler. When its task manager, limited to one task, has room and slot 0
 * holds a stack with a matching single-input recipe, it starts a task and takes the recipe's usage
 * out of slot 0. The task receives a separate stack sized to that usage, the output and the energy
 * cost, and the slot is cleared once nothing is left.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryAssemblerSimple;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.TaskManagerAssemblerSimple;

public class TileEntityAssemblerSimple extends TileEntityAssembler<TileEntityAssemblerSimple, InventoryAssemblerSimple, TaskManagerAssemblerSimple> {

    @Override
    protected InventoryAssemblerSimple createInventory() {
        return new InventoryAssemblerSimple(this);
    }

    @Override
    protected TaskManagerAssemblerSimple createTaskManager() {
        return new TaskManagerAssemblerSimple(this);
    }

    @Override
    protected void findRecipeAndApply() {
        // Exits early because applyTask throws IllegalStateException when the manager is full.
        if (getTaskManager().cantApplyTask()) return;
        ItemStack itemStackInput = inventory.func_70301_a(0);
        if (itemStackInput == null) return;
        SEnergetics.getInstance().getRegistry().getRecipeManagerAssembler().findRecipe(Collections.singletonList(itemStackInput)).ifPresent(recipeAssembler -> {
            List<ItemStack> inputUses = Collections.singletonList(itemStackInput.func_77946_l());
            // The usage is looked up with the slot's own stack, not with the separate copy being
            // sized.
            inputUses.forEach(itemStack -> itemStack.field_77994_a = recipeAssembler.getInputUsage(itemStackInput));
            getTaskManager().applyTask(task -> {
                task.setItemStackInputs(inputUses);
                task.setItemStackOutput(recipeAssembler.getOutput());
                task.setEnergyCost(recipeAssembler.getEnergyCost(inputUses));
            });
            // The slot is reduced only after the task is queued. For example, 3 in the slot with a
            // usage of 5 gives -2, so slot 0 is cleared.
            itemStackInput.field_77994_a -= inputUses.get(0).field_77994_a;
            if (itemStackInput.field_77994_a <= 0) func_70299_a(0, null);
        });
    }
}
