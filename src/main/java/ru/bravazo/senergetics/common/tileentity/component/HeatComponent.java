/*
 * Tracks machine heat that rises by a fixed amount each tick up to maxHeat, plus an overheated
 * flag; outside cooling lowers it through setHeat. Only heat and the flag are saved to NBT, while
 * the limits come from the constructor.
 */
package ru.bravazo.senergetics.common.tileentity.component;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.api.tile.ICoolingApplier;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public class HeatComponent implements ICoolingApplier, INBTWritable {

    private final double maxHeat;
    private final double heatGenerationPerTick;

    private double heat;

    private boolean overheated;

    public void setOverheated(boolean overheated) {
        this.overheated = overheated;
    }

    @Override
    public double getMaxHeat() {
        return this.maxHeat;
    }

    @Override
    public double getHeatGenerationPerTick() {
        return this.heatGenerationPerTick;
    }

    @Override
    public double getHeat() {
        return this.heat;
    }

    @Override
    public boolean isOverheated() {
        return this.overheated;
    }

    public HeatComponent(double maxHeat, double heatGenerationPerTick) {
        this.maxHeat = maxHeat;
        this.heatGenerationPerTick = heatGenerationPerTick;
    }

    /**
     * Clamped at 0 only; the upper cap is applied in processCommonTick.
     */
    @Override
    public void setHeat(double heat) {
        this.heat = Math.max(0, heat);
    }

    /**
     * The flag is read before this tick's rise, so it lags a tick: with max 100, gain 10 and heat
     * 90, this tick leaves overheated false with heat 100, and the next sets it true.
     */
    public void processCommonTick() {
        this.overheated = this.heat >= this.maxHeat;
        this.heat = Math.min(this.maxHeat, this.heat + this.heatGenerationPerTick);
    }

    public double getHeatPercent() {
        return this.heat / this.maxHeat;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74780_a("heat", this.heat);
        nbt.func_74757_a("overheated", this.overheated);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        this.heat = nbt.func_74769_h("heat");
        this.overheated = nbt.func_74767_n("overheated");
    }
}
