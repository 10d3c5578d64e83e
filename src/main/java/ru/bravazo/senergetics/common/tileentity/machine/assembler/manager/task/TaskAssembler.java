/*
 * Tracks one assembler job: its input stacks, its output stack, an energy cost and the energy paid
 * so far. Callers fill the fields through the setters and then call processCommonTick each tick
 * with the energy they grant the job. That call draws at most the remaining cost from the machine.
 * Once the job is paid in full, it returns the cost to the task manager's capacity and sets the
 * completed flag. The NBT methods save and restore all five fields, so a job in progress survives
 * a reload.
 */
package ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public abstract class TaskAssembler<T extends TileEntityAssembler<T, ?, ?>> implements INBTWritable {
    private List<ItemStack> itemStackInputs;
    private ItemStack itemStackOutput;
    private double energyCost;
    private double energyUsed;
    private boolean completed;

    /* =============================== Setters =============================== */

    public void setItemStackInputs(List<ItemStack> itemStackInputs) {
        this.itemStackInputs = itemStackInputs;
    }

    public void setItemStackOutput(ItemStack itemStackOutput) {
        this.itemStackOutput = itemStackOutput;
    }

    public void setEnergyCost(double energyCost) {
        this.energyCost = energyCost;
    }

    public void setEnergyUsed(double energyUsed) {
        this.energyUsed = energyUsed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /* =============================== Getters =============================== */

    public List<ItemStack> getItemStackInputs() {
        return itemStackInputs;
    }

    public ItemStack getItemStackOutput() {
        return itemStackOutput;
    }

    public double getEnergyCost() {
        return energyCost;
    }

    public double getEnergyUsed() {
        return energyUsed;
    }

    public boolean isCompleted() {
        return completed;
    }

    /* =============================== Handle =============================== */

    public void processCommonTick(T tileEntity, double energyForTask) {
        // Caps the draw at what is still owed: with cost 100, 90 already used and 25 offered, only
        // 10 is requested.
        double energyToUse = Math.min(getEnergyRequired(), energyForTask);

        // Progress is recorded only when the machine accepts the draw; a refused draw leaves
        // energyUsed unchanged for this tick.
        if (tileEntity.useEnergy(energyToUse)) {
            applyEnergyUsed(energyToUse);
        }

        /* Completed */

        if (getEnergyUsed() >= getEnergyCost()) {
            // Runs on every call where the cost is covered, so a job with zero cost completes on
            // its first tick.
            tileEntity.getTaskManager().restoreEnergyCapacity(energyCost);
            setCompleted(true);
        }
    }

    public void applyEnergyUsed(double energyUsed) {
        this.energyUsed += energyUsed;
    }

    public double getEnergyRequired() {
        // Clamped at zero so an overpaid job never reports a negative requirement.
        return Math.max(0, energyCost - energyUsed);
    }

    /* =============================== NBT =============================== */

    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74757_a("completed", completed);
        nbt.func_74780_a("energyCost", energyCost);
        nbt.func_74780_a("energyUsed", energyUsed);
        // Both itemStackOutput and itemStackInputs are dereferenced here, so they must be set
        // before saving.
        nbt.func_74782_a("itemStackOutput", itemStackOutput.func_77955_b(new NBTTagCompound()));

        /* Inputs */

        NBTTagList inputsNBT = new NBTTagList();
        itemStackInputs.stream()
                .map(itemStack -> itemStack.func_77955_b(new NBTTagCompound()))
                .forEach(inputsNBT::func_74742_a);

        nbt.func_74782_a("itemStackInputs", inputsNBT);
    }

    public void readFromNBT(NBTTagCompound nbt) {
        completed = nbt.func_74767_n("completed");
        energyCost = nbt.func_74769_h("energyCost");
        energyUsed = nbt.func_74769_h("energyUsed");
        itemStackOutput = ItemStack.func_77949_a(nbt.func_74775_l("itemStackOutput"));

        /* Inputs */

        if (itemStackInputs == null) {
            itemStackInputs = new ArrayList<>();
        }

        // Loaded inputs are appended to whatever list the job already holds; a null list is first
        // replaced by an empty one.
        NBTTagList inputsNBT = nbt.func_150295_c("itemStackInputs", 10);
        for (int i = 0; i < inputsNBT.func_74745_c(); i++) {
            itemStackInputs.add(ItemStack.func_77949_a(inputsNBT.func_150305_b(i)));
        }
    }

    public double getProgress() {
        // Ratio of paid energy to total cost; 30 paid of 120 gives 0.25.
        return energyUsed / energyCost;
    }
}
