/*
 * Holds the cyclotron's active jobs and drives them: on each tick every job advances and is
 * dropped once its output lands in the inventory. The owner asks it whether an input slot already
 * has a job, whether any job is still counting, and what the overall progress is, and forwards
 * speed changes to every job. Description data rebuilds recipe-less jobs for display, while saved
 * data rebuilds jobs by looking up the recipe from each stored input.
 */
package ru.bravazo.senergetics.common.tileentity.machine.cyclotron.task;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryCyclotron;
import ru.bravazo.senergetics.manager.recipe.cyclotron.RecipeCyclotron;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public class CyclotronTaskManager implements INBTWritable {

    private final List<CyclotronTask> tasks = new ArrayList<>();

    public void processCommonTick(InventoryCyclotron<?, ?> inventory) {
        // removeIf lets each job tick and hand off its output in one pass, removing finished jobs
        // without a second loop.
        tasks.removeIf(task -> {
            task.processCommonTick();
            return task.isFinished(inventory);
        });
    }

    public boolean hasTasks(){
        return !tasks.isEmpty();
    }

    public boolean hasIncompleteTasks(){
        // True while any job is still counting ticks; jobs that are only waiting for output space
        // don't count.
        return tasks.stream().anyMatch(task->!task.hasOutput());
    }

    public int getTasksSize(){
        return tasks.size();
    }

    public boolean isSlotBusy(int slot){
        for (CyclotronTask task : tasks) {
            if(task.isSlotBusy(slot)) return true;
        }
        return false;
    }

    public float getWorkingPercent(){
        if(!hasTasks()) return 0;
        int ticksToProcessSum = 0;
        int workingTicksSum = 0;
        for (CyclotronTask task : tasks) {
            ticksToProcessSum+=task.getTicksToProcess();
            workingTicksSum+=task.getWorkingTicks();
        }
        // Progress is the ratio of summed ticks, not an average of per-job ratios: jobs at 50/100
        // and 10/200 give 60/300 = 0.2.
        return (float) workingTicksSum/ticksToProcessSum;
    }

    @Override
    public void writeDescriptionPacket(NBTTagCompound nbt){
        NBTTagList tasksList = new NBTTagList();
        tasks.stream().map(task->{
            NBTTagCompound nbtTask = new NBTTagCompound();
            task.writeDescriptionPacket(nbtTask);
            return nbtTask;
        }).forEach(tasksList::func_74742_a);
        nbt.func_74782_a("tasks",tasksList);
    }

    @Override
    public void readDescriptionPacket(NBTTagCompound nbt){
        // The list is replaced on every packet. Jobs are built with a null recipe because only the
        // slot and tick counts travel in the packet.
        tasks.clear();
        if(nbt.func_74764_b("tasks")){
            // Type 10 selects compound entries.
            NBTTagList tagList = nbt.func_150295_c("tasks",10);
            for (int i = 0;i<tagList.func_74745_c();i++){
                NBTTagCompound nbtTask = tagList.func_150305_b(i);
                CyclotronTask task = new CyclotronTask(null);
                task.readFromNBT(nbtTask);
                tasks.add(task);
            }
        }
    }

    public void writeToNBT(NBTTagCompound nbt){
        NBTTagList tasksList = new NBTTagList();
        tasks.stream().map(INBTSerializable::toNBT).forEach(tasksList::func_74742_a);
        nbt.func_74782_a("tasks",tasksList);
    }

    public void readFromNBT(NBTTagCompound nbt){
        // Unlike the description path, the list is not cleared first, and saved jobs whose input
        // matches no recipe are dropped.
        if(nbt.func_74764_b("tasks")){
            NBTTagList tagList = nbt.func_150295_c("tasks",10);
            for (int i = 0;i<tagList.func_74745_c();i++){
                NBTTagCompound nbtTask = tagList.func_150305_b(i);
                ItemStack itemStackInput = ItemStack.func_77949_a(nbtTask.func_74775_l("input"));
                SEnergetics.getInstance().getRegistry().getRecipeManagerCyclotron().findRecipe(itemStackInput).ifPresent(recipe -> {
                    CyclotronTask task = new CyclotronTask(recipe);
                    task.readFromNBT(nbtTask);
                    tasks.add(task);
                });
            }
        }
    }

    public void changeSpeed(float speed) {
        tasks.forEach(task->task.changeSpeed(speed));
    }

    public void createTask(RecipeCyclotron recipe, int inputSlot) {
        CyclotronTask task = new CyclotronTask(recipe);
        task.setSlot(inputSlot);
        tasks.add(task);
    }

}
