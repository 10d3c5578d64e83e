/*
 * Manages the advanced assembler's tasks: up to eight at once, each tied to an input slot.
 * Finished outputs go into the inventory through addItem(8, 16, ...).
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager;

import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssemblerAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.factory.TaskAssemblerFactory;

public class TaskManagerAssemblerAdvanced extends TaskManagerAssembler<TileEntityAssemblerAdvanced, TaskAssemblerAdvanced> {
    public TaskManagerAssemblerAdvanced(TileEntityAssemblerAdvanced tileEntity) {
        super(tileEntity, TaskAssemblerFactory.newFactory(TaskAssemblerAdvanced.class), 8);
    }

    /**
     * The tile entity uses this before starting a task so that a slot already feeding one is
     * skipped.
     */
    public boolean isSlotIsBusy(int slotIndex) {
        return tasks.stream().anyMatch(task -> task.getSlotInput() == slotIndex);
    }

    @Override
    protected boolean processCompleteTask(TaskAssemblerAdvanced task) {
        // If addItem returns false, the completed task is kept and delivery is retried on the next
        // common tick.
        return this.tileEntity.getInventory().addItem(8, 16, task.getItemStackOutput());
    }
}
