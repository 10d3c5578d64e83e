/*
 * Holds an IC2 energy buffer for a tile entity and registers the tile with the IC2 energy network.
 * updateEntity posts a load event once, on the server, when IC2 is present, and chunk unload or
 * invalidation posts the unload event. It offers clamped and unclamped ways to change the buffer,
 * charges electric items from it, and saves energyStored to NBT, plus energyCapacity when
 * saveCapacity is set. Description packets always carry both values.
 */
package ru.bravazo.senergetics.common.tileentity;

import cpw.mods.fml.common.FMLCommonHandler;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.info.Info;
import ic2.api.item.ElectricItem;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;

public abstract class TileEntityEnergy extends TileEntitySE implements IEnergyTile {

    @Getter
    protected double energyStored;
    @Getter
    protected double energyCapacity;
    @Setter
    @Getter
    protected int tier;
    /**
     * Guards against posting the load event twice; it is set only on the server side.
     */
    @Getter
    private boolean addedToEnergyNetwork = false;
    @Setter
    @Getter
    private boolean saveCapacity = false;

    /**
     * Offers the whole buffer to ElectricItem.manager.charge at tier 10 for real rather than
     * simulated, subtracts what was accepted, and returns true only if something moved; a null
     * stack or missing IC2 gives false.
     */
    public boolean chargeItemStack(ItemStack itemStack) {
        if (itemStack != null && Info.isIc2Available()) {
            double amount = ElectricItem.manager.charge(itemStack, energyStored, 10, false, false);
            energyStored -= amount;
            return (amount > 0);
        }
        return false;
    }

    public int getEnergyFillPercent() {
        // Truncates, so a fill of 0.996 reports 99.
        return (int) (getEnergyFill() * 100.0D);
    }

    public double getEnergyFill() {
        // Capped at 1 so an overfilled buffer reads as full; with zero capacity and zero stored
        // the ratio is NaN and the percent becomes 0.
        return Math.min(energyStored / energyCapacity, 1.0D);
    }

    public double getDemandedEnergy() {
        return energyCapacity - energyStored;
    }

    public boolean canUseEnergy(double amount) {
        return (energyStored >= amount);
    }

    public boolean useEnergy(double amount) {
        if (canUseEnergy(amount)) {
            energyStored -= amount;
            return true;
        }
        return false;
    }

    public void setEnergyCapacity(double energyCapacity) {
        this.energyCapacity = energyCapacity;
        // Lowering the capacity clamps the buffer, e.g. 500 stored and capacity set to 300 leaves
        // 300.
        if (this.energyCapacity < energyStored) {
            energyStored = this.energyCapacity;
        }
    }

    public void setEnergyStored(double energyStored) {
        // Clamps only from above; negative values are stored as given.
        if (energyStored > energyCapacity) {
            energyStored = energyCapacity;
        }
        this.energyStored = energyStored;
    }

    public void addEnergyStored(double energy) {
        // No clamping in either direction.
        this.energyStored += energy;
    }

    public void addTileEntityToNetwork() {
        if (!addedToEnergyNetwork && !FMLCommonHandler.instance().getEffectiveSide().isClient() && Info.isIc2Available()) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            addedToEnergyNetwork = true;
        }
    }

    public void removeTileEntityFromNetwork() {
        if (addedToEnergyNetwork && Info.isIc2Available()) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNetwork = false;
        }
    }

    /**
     * Returns the part that did not fit, e.g. capacity 1000, stored 900 and amount 300 fill the
     * buffer to 1000 and return 200.
     */
    public double injectEnergy(double amount) {
        if (amount <= 0) {
            return 0;
        }
        if (energyStored >= energyCapacity) {
            return amount;
        }
        if (energyStored + amount >= energyCapacity) {
            double demanded = getDemandedEnergy();
            energyStored = energyCapacity;
            return amount - demanded;
        }
        energyStored += amount;
        return 0;
    }

    @Override
    public void func_145845_h() {
        // Runs every tick, but the addedToEnergyNetwork flag makes the load event post only once.
        addTileEntityToNetwork();
        super.func_145845_h();
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Invalidation also unregisters from the network through onChunkUnload.
        onChunkUnload();
    }

    @Override
    public void onChunkUnload() {
        super.onChunkUnload();
        removeTileEntityFromNetwork();
    }

    protected void readDescriptionPacket(NBTTagCompound nbt) {
        energyStored = nbt.func_74769_h("energyStored");
        energyCapacity = nbt.func_74769_h("energyCapacity");
    }

    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        nbt.func_74780_a("energyStored", energyStored);
        nbt.func_74780_a("energyCapacity", energyCapacity);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74780_a("energyStored", energyStored);
        // Without saveCapacity the capacity is not persisted and comes from whatever the
        // constructor set.
        if (saveCapacity) {
            nbt.func_74780_a("energyCapacity", energyCapacity);
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        energyStored = nbt.func_74769_h("energyStored");
        if (saveCapacity) {
            energyCapacity = nbt.func_74769_h("energyCapacity");
        }
    }
}
