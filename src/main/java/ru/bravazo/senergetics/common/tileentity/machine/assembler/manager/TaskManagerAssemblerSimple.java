/*
 * Manages the simple assembler's single task and delivers its output through addItem(1, ...).
 * getTask exposes that task, or null when none is running.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager;

import javax.annotation.Nullable;

import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerSimple;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssemblerSimple;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.factory.TaskAssemblerFactory;

public class TaskManagerAssemblerSimple extends TaskManagerAssembler<TileEntityAssemblerSimple, TaskAssemblerSimple> {
    public TaskManagerAssemblerSimple(TileEntityAssemblerSimple tileEntity) {
        super(tileEntity, TaskAssemblerFactory.newFactory(TaskAssemblerSimple.class), 1);
    }

    @Override
    protected boolean processCompleteTask(TaskAssemblerSimple task) {
        // A false result keeps the completed task, which blocks new tasks under the cap of one
        // until delivery succeeds on a later tick.
        return this.tileEntity.getInventory().addItem(1, task.getItemStackOutput());
    }

    @Nullable
    public TaskAssemblerSimple getTask() {
        // Returns null when idle, otherwise the first task in the list.
        return tasks.isEmpty() ? null : tasks.get(0);
    }
}
