/*
 * Makes the energy buffer an IC2 sink that accepts energy from every side at its tier, changing
 * capacity without clamping the stored amount.
 */
package ru.bravazo.senergetics.common.tileentity;

import ic2.api.energy.tile.IEnergySink;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityEnergySink extends TileEntityEnergy implements IEnergySink {

    @Override
    public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
        return true;
    }

    @Override
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        // Accepts the whole packet whenever the buffer is below capacity, e.g. capacity 1000,
        // stored 990 and amount 32 give 1022 and return 0.
        if (energyStored >= energyCapacity) {
            return amount;
        }
        energyStored += amount;
        return 0;
    }

    @Override
    public void setEnergyCapacity(double energyCapacity) {
        this.energyCapacity = energyCapacity;
    }

    @Override
    public int getSinkTier() {
        return tier;
    }
}
