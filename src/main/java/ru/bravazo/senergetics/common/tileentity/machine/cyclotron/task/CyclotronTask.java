/*
 * One cyclotron job: it counts ticks toward its recipe's exposure time, then holds the recipe
 * output until the output fits into the inventory's output slots. A manager calls
 * processCommonTick each tick and then isFinished to attempt the hand-off, and changeSpeed
 * rescales the target while the job runs. The description form carries only the slot and tick
 * counts. The saved form also stores the recipe input, so the recipe can be looked up again on
 * load, and any output still waiting to be placed.
 */
package ru.bravazo.senergetics.common.tileentity.machine.cyclotron.task;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.inventory.InventoryCyclotron;
import ru.bravazo.senergetics.manager.recipe.cyclotron.RecipeCyclotron;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class CyclotronTask implements INBTSerializable {

    private final RecipeCyclotron recipe;
    private int slot;
    private int ticksToProcess;
    private int workingTicks = 0;
    private ItemStack itemStackOutput;

    public CyclotronTask(@Nullable RecipeCyclotron recipe) {
        this.recipe = recipe;
        this.ticksToProcess = recipe != null ? recipe.getTicksForExposure() : 0;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getTicksToProcess() {
        return ticksToProcess;
    }

    public int getWorkingTicks() {
        return workingTicks;
    }

    private boolean isOutputCreated(){
        return itemStackOutput!=null;
    }

    public void processCommonTick(){
        if(isOutputCreated()) return;
        // The post-increment compares the count from before this tick, so a target of 3 yields
        // output on the fourth call and leaves workingTicks at 4; once output exists, counting
        // stops.
        if(workingTicks++>=ticksToProcess){
            itemStackOutput = recipe.getOutput();
        }
    }

    public void changeSpeed(float speed){
        if(isOutputCreated()) return;
        // Scales from the recipe's base time rather than the current target, so repeated calls
        // don't compound: a base of 200 at speed 0.5 gives 100, and anything below 1 is raised to
        // 1.
        this.ticksToProcess = (int) Math.max(1,recipe.getTicksForExposure()*speed);
    }

    public boolean hasOutput() {
        return itemStackOutput !=null;
    }

    public boolean isFinished(InventoryCyclotron<?, ?> inventory){
        if (itemStackOutput != null) {
            int[] outputSlots = inventory.getOutputSlots();
            int startSlot = outputSlots[0];
            int endSlot = outputSlots[outputSlots.length - 1] + 1;
            // The range runs from the first output slot to one past the last; if addItem fails,
            // the output is kept and retried on the next tick.
            if (inventory.addItem(startSlot, endSlot, itemStackOutput)) {
                this.itemStackOutput = null;
                return true;
            }
        }
        return false;
    }

    public boolean isSlotBusy(int slot) {
        return this.slot == slot;
    }

    @Override
    public void readDescriptionPacket(NBTTagCompound nbt) {
        this.slot = nbt.func_74762_e("slot");
        this.workingTicks = nbt.func_74762_e("workingTicks");
        this.ticksToProcess = nbt.func_74762_e("ticksToProcess");
    }

    @Override
    public void writeDescriptionPacket(NBTTagCompound nbt) {
        nbt.func_74768_a("slot", slot);
        nbt.func_74768_a("workingTicks", workingTicks);
        nbt.func_74768_a("ticksToProcess", ticksToProcess);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        writeDescriptionPacket(nbt);
        if (recipe != null)
            nbt.func_74782_a("input", recipe.getItemStackInput().func_77955_b(new NBTTagCompound()));
        if (itemStackOutput != null)
            nbt.func_74782_a("output", itemStackOutput.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        readDescriptionPacket(nbt);
        // Only a pending output is restored here; the recipe is rebuilt by the caller from the
        // saved input.
        if(nbt.func_74764_b("output")){
            itemStackOutput = ItemStack.func_77949_a(nbt.func_74775_l("output"));
        }
    }
}
