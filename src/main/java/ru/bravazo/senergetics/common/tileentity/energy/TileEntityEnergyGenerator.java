/*
 * Base for energy sources that add energyGenerated to storage each time a subclass calls
 * generateEnergy, capped at capacity. The rate is also sent in description packets.
 */
package ru.bravazo.senergetics.common.tileentity.energy;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.common.tileentity.TileEntityEnergySource;

public abstract class TileEntityEnergyGenerator extends TileEntityEnergySource {
    private double energyGenerated;

    public void setEnergyGenerated(double energyGenerated) {
        this.energyGenerated = energyGenerated;
    }

    public double getEnergyGenerated() {
        return energyGenerated;
    }

    protected void generateEnergy() {
        // Zero or negative rates do nothing. Example: capacity 1000, 990 stored and a rate of 20
        // give 1000.
        if (energyGenerated <= 0) {
            return;
        }
        energyStored = Math.min(energyCapacity, energyStored + energyGenerated);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);
        this.energyGenerated = nbt.func_74769_h("energyGenerated");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        nbt.func_74780_a("energyGenerated", energyGenerated);
    }
}
