/*
 * Keeps the list of running assembler tasks for one tile entity, caps it at maxProcesses, and adds
 * each task's energy cost to the tile entity's energy capacity. applyTask creates a task through
 * the factory, lets the caller fill it in, then records it and its cost. processCommonTick splits
 * stored energy evenly across the tasks and drops a completed task only when the subclass's
 * processCompleteTask accepts its output. Tasks are saved under "tasks", and reloading rebuilds
 * each one through the same private applyTask, so its cost is added to capacity again.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.factory.TaskAssemblerFactory;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public abstract class TaskManagerAssembler<T extends TileEntityAssembler<T, ?, ?>, TA extends TaskAssembler<T>> implements INBTWritable {

    /**
     * Assemblers tile entity reference.
     */
    protected final T tileEntity;

    /**
     * Assemblers tasks factory.
     */
    protected final TaskAssemblerFactory<T, TA> factory;

    /**
     * Assemblers tasks.
     */
    protected final List<TA> tasks = new ArrayList<>();

    /**
     * The maximum count of processes that can be active at a time.
     */
    protected final int maxProcesses;

    /**
     * Returns the backing list itself, so callers see and change the live tasks.
     */
    public List<TA> getTasks() {
        return tasks;
    }

    public TaskManagerAssembler(T tileEntity, TaskAssemblerFactory<T, TA> factory, int maxProcesses) {
        this.tileEntity = tileEntity;
        this.factory = factory;
        this.maxProcesses = maxProcesses;
    }

    /**
     * Reduces the energy capacity after the end of the task.
     * @param taskEnergyCost Task energy cost.
     */
    public void restoreEnergyCapacity(double taskEnergyCost){
        // Clamped at zero, so a capacity of 50 minus a cost of 80 gives 0 rather than -30.
        tileEntity.setEnergyCapacity(Math.max(0d, tileEntity.getEnergyCapacity() - taskEnergyCost));
    }

    /**
     * Increases the energy capacity after the start of the task.
     * @param taskEnergyCost Task energy cost.
     */
    protected void applyEnergyCapacity(double taskEnergyCost){
        tileEntity.setEnergyCapacity(tileEntity.getEnergyCapacity() + taskEnergyCost);
    }

    public void processCommonTick() {
        // For example, 100 stored across 4 tasks gives 25 each. With no tasks the quotient is not
        // finite, but it goes unused because removeIf has nothing to visit.
        double energyForTask = tileEntity.getEnergyStored() / tasks.size();
        // A completed task stays in the list whenever processCompleteTask returns false and is
        // retried on the next tick. Unfinished tasks get their energy share and are always kept.
        tasks.removeIf(task -> {
            if (task.isCompleted()) return processCompleteTask(task);
            else task.processCommonTick(tileEntity, energyForTask);
            return false;
        });
    }

    public void applyTask(Consumer<TA> taskSupplier) {
        if (cantApplyTask()) {
            throw new IllegalStateException(getClass().getSimpleName() + " is busy!");
        }
        // The capacity check above runs first, so a full manager throws before a task is built or
        // the consumer is called.
        TA taskAssembler = factory.create();
        taskSupplier.accept(taskAssembler);
        applyTask(taskAssembler);
    }

    /**
     * Shared by new and restored tasks, so both paths add the task's cost to capacity.
     */
    private void applyTask(TA task) {
        applyEnergyCapacity(task.getEnergyCost());
        tasks.add(task);
    }

    /**
     * Checks if there is no room for a new task.
     * @return true if no more tasks can be added.
     */
    public boolean cantApplyTask(){
        // The Simple and Matrix managers pass 1, so a single task fills them; the Advanced manager
        // passes 8.
        return tasks.size() >= maxProcesses;
    }

    protected abstract boolean processCompleteTask(TA task);

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        // With no tasks the "tasks" key is not written at all, which readFromNBT handles as an
        // empty list.
        if (tasks.isEmpty()) return;
        NBTTagList tasksNBT = new NBTTagList();
        tasks.forEach(task -> {
            NBTTagCompound taskNBT = new NBTTagCompound();
            task.writeToNBT(taskNBT);
            tasksNBT.func_74742_a(taskNBT);
        });
        nbt.func_74782_a("tasks", tasksNBT);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        // The list is cleared first so that reloading replaces the tasks instead of appending to
        // them.
        tasks.clear();
        if (!nbt.func_74764_b("tasks")) return;
        NBTTagList tasksNBT = nbt.func_150295_c("tasks", 10);
        for (int i = 0; i < tasksNBT.func_74745_c(); i++) {
            NBTTagCompound taskNBT = tasksNBT.func_150305_b(i);
            TA taskAssembler = factory.create();
            taskAssembler.readFromNBT(taskNBT);
            // Restored tasks skip the cantApplyTask check, so every saved entry is loaded.
            applyTask(taskAssembler);
        }
    }
}
