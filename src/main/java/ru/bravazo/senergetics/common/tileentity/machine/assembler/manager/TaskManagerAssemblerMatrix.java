/*
 * Manages the matrix assembler's single task and delivers its output through addItem(3, ...).
 * getTask exposes that task to callers, or null when idle.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager;

import javax.annotation.Nullable;

import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerMatrix;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssemblerMatrix;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.factory.TaskAssemblerFactory;

public class TaskManagerAssemblerMatrix extends TaskManagerAssembler<TileEntityAssemblerMatrix, TaskAssemblerMatrix> {
    public TaskManagerAssemblerMatrix(TileEntityAssemblerMatrix tileEntity) {
        super(tileEntity, TaskAssemblerFactory.newFactory(TaskAssemblerMatrix.class), 1);
    }

    @Override
    protected boolean processCompleteTask(TaskAssemblerMatrix task) {
        // A false result keeps the completed task in the list, and because the cap is one, that
        // blocks any new task until delivery succeeds.
        return tileEntity.getInventory().addItem(3, task.getItemStackOutput());
    }

    @Nullable
    public TaskAssemblerMatrix getTask() {
        // Returns null when idle, otherwise the first task in the list.
        return tasks.isEmpty() ? null : tasks.get(0);
    }
}
