/*
 * Runs one replication job. Each checkFinished call that finds enough energy draws up to the
 * replicator's per-tick share of UU matter from its tank, then pays the energy and adds progress.
 * Once the pattern's full amount is consumed, the task stays finished and retries putting the
 * pattern's item into its slot until that succeeds.
 */
package ru.bravazo.senergetics.common.tileentity.machine.replicator.task;

import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;
import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class PatternTask implements INBTSerializable {

    private final TileEntityReplicator<?, ?> replicator;
    private final AdvancedPattern pattern;
    private final double uuPattern;
    private int slot;
    private ItemStack outputStack;
    private double uuProcessed;
    private double uuExtraStored;
    private boolean finished;

    public TileEntityReplicator<?, ?> getReplicator() {
        return replicator;
    }

    public AdvancedPattern getPattern() {
        return pattern;
    }

    public double getUuPattern() {
        return uuPattern;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getOutputStack() {
        return this.outputStack;
    }

    public double getUuProcessed() {
        return uuProcessed;
    }

    public double getUuExtraStored() {
        return uuExtraStored;
    }

    public boolean isFinished() {
        return finished;
    }

    public PatternTask(TileEntityReplicator<?, ?> replicator, AdvancedPattern pattern) {
        this.replicator = replicator;
        this.pattern = pattern;
        // Divides the pattern's matter by 1000 to match the scale consumeUu multiplies back up for
        // the tank. For example, matter 2500 gives 2.5.
        this.uuPattern = pattern.getMatter() / 1000D;
    }

    public double getPercent() {
        return Math.min(1D, Math.max(0D,(uuProcessed / uuPattern)));
    }

    /**
     * Returns true only when the output was inserted. With uuPattern 2.5 and a per-tick share of
     * 1, the ticks consume 1, 1, then 0.5 and finish. A failed draw uses no energy and adds no
     * progress.
     */
    public boolean checkFinished() {
        if (!replicator.canUseEnergy(replicator.getEnergyUsagePerTick())) {
            return false;
        }
        if (finished) {
            return exportOutput();
        }
        double uuRemaining = uuPattern - uuProcessed;
        boolean isLastTick = uuRemaining <= replicator.getUuPerTick();
        uuRemaining = isLastTick ? uuRemaining : replicator.getUuPerTick();
        if (consumeUu(uuRemaining)) {
            replicator.useEnergy(replicator.getEnergyUsagePerTick());
            this.uuProcessed += uuRemaining;
            if (isLastTick) {
                // Progress resets here, so getPercent reads 0 while a finished task waits for room
                // to export.
                uuProcessed = 0;
                finished = true;
                return exportOutput();
            }
        }
        return false;
    }

    private boolean consumeUu(double uuAmount) {
        if (uuAmount <= uuExtraStored) {
            uuExtraStored -= uuAmount;
            return true;
        }
        // Only the local amount is reduced by the surplus, so a failed draw leaves uuExtraStored
        // unchanged. Example: a need of 0.0015 with no surplus draws 2 and keeps 0.0005.
        uuAmount -= uuExtraStored;
        // The tank holds whole millibuckets; the rounded-up surplus is kept for later ticks
        int amount = (int) Math.ceil(uuAmount * 1000D);
        // Drains in simulation first, so the tank changes only when the fluid is UU matter and the
        // full amount is available.
        FluidStack drained = replicator.getMatterTank().drain(amount, false);
        if (drained != null && drained.getFluid() == BlocksItems.getFluid(InternalName.fluidUuMatter) && drained.amount == amount) {
            replicator.getMatterTank().drain(amount, true);
            uuExtraStored = Math.max(0, drained.amount / 1000D - uuAmount);
            return true;
        }
        return false;
    }

    /**
     * Creates the output stack once and reuses it, so every retry inserts the same instance. The
     * target slot is offset by the task manager's getSlotFrom.
     */
    private boolean exportOutput() {
        if (outputStack == null) {
            outputStack = pattern.getItemStack();
        }
        return replicator.getInventory().addItem(slot + replicator.getTaskManager().getSlotFrom(), outputStack);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74780_a("uuExtraStored", uuExtraStored);
        nbt.func_74780_a("uuProcessed", uuProcessed);
        nbt.func_74757_a("finished", finished);
        nbt.func_74768_a("slot", slot);
        pattern.writeToNBT(nbt);

    }

    /**
     * The pattern is not read back here, so the task must already be built with its pattern before
     * loading.
     */
    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        uuExtraStored = nbt.func_74769_h("uuExtraStored");
        uuProcessed = nbt.func_74769_h("uuProcessed");
        finished = nbt.func_74767_n("finished");
        slot = nbt.func_74762_e("slot");
    }
}
