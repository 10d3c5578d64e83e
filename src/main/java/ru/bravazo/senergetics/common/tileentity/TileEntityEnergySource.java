/*
 * Makes the energy buffer an IC2 source that emits to every side at its tier, offering the stored
 * amount capped at capacity.
 */
package ru.bravazo.senergetics.common.tileentity;

import ic2.api.energy.tile.IEnergySource;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityEnergySource extends TileEntityEnergy implements IEnergySource {

    @Override
    public double getOfferedEnergy() {
        return Math.min(energyStored, energyCapacity);
    }

    @Override
    public void drawEnergy(double amount) {
        // IC2 calls this with the amount actually taken; it is subtracted without a floor.
        energyStored -= amount;
    }

    @Override
    public boolean emitsEnergyTo(TileEntity tileEntity, ForgeDirection direction) {
        return true;
    }

    @Override
    public int getSourceTier() {
        return tier;
    }
}
