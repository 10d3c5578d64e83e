/*
 * Bridges EU (IC2 API) and RF (CoFH API), each with a 512-unit buffer, converting at 1 EU = 4 RF
 * in the direction set by mode. In EU_TO_RF it accepts EU through injectEnergy, moves stored EU
 * into the RF buffer each tick, and pushes RF to adjacent IEnergyReceiver tiles. In RF_TO_EU it
 * accepts RF through receiveEnergy and converts it into EU offered to the IC2 network. Mode
 * changes requested through modeChange take effect at the next common tick, after the tile leaves
 * the EU network. Both buffers and the mode travel in world saves and description packets.
 */
package ru.bravazo.senergetics.common.tileentity.energy;

import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;

import ic2.api.energy.tile.IEnergySource;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import ru.bravazo.senergetics.common.tileentity.TileEntityEnergySink;
import ru.bravazo.senergetics.common.tileentity.energy.converter.ConverterMode;

/**
 * Преобразует IEnergy > RF / RF > IEnergy
 */
public class TileEntityEnergyConverter extends TileEntityEnergySink implements IEnergySource, IEnergyHandler {
    public void setMode(@Nonnull ConverterMode mode) {
        if (mode == null) {
            throw new NullPointerException("mode is marked non-null but is null");
        }
        this.mode = mode;
    }

    public void setRfEnergyStored(double rfEnergyStored) {
        this.rfEnergyStored = rfEnergyStored;
    }

    /**
     * Rescanned every 20 ticks. A side keeps its last entry until a new scan replaces it, and
     * invalidated entries are skipped at export time.
     */
    private final Map<ForgeDirection, TileEntity> neighbors = new HashMap<>();
    public Map<ForgeDirection, TileEntity> getNeighbors() {
        return neighbors;
    }
    @Nonnull
    private ConverterMode mode = ConverterMode.RF_TO_EU;
    /**
     * Null means no change is pending; processCommonTick consumes the value and clears it.
     */
    private ConverterMode modeChange;

    private double rfEnergyStored, rfEnergyCapacity;

    @Nonnull
    public ConverterMode getMode() {
        return mode;
    }

    public ConverterMode getModeChange() {
        return modeChange;
    }

    public void setModeChange(ConverterMode modeChange) {
        this.modeChange = modeChange;
    }

    public double getRfEnergyStored() {
        return rfEnergyStored;
    }

    public double getRfEnergyCapacity() {
        return rfEnergyCapacity;
    }

    public TileEntityEnergyConverter() {
        setRfEnergyCapacity(512D);
        setEnergyCapacity(512D);
        setSaveCapacity(true);
    }

    /**
     * Returns a 0..1 fill fraction, and returns 0 for a zero or negative capacity so it never
     * divides by zero.
     */
    public double getRfEnergyFill() {
        if (rfEnergyCapacity <= 0) return 0;
        return Math.min(rfEnergyStored / rfEnergyCapacity, 1);
    }

    public int getRfEnergyStoredInt() {
        // Clamped to int because the RF API works in ints.
        return (int) Math.min(Integer.MAX_VALUE, rfEnergyStored);
    }

    private double getRfAvailableCapacity() {
        return Math.max(0, rfEnergyCapacity - rfEnergyStored);
    }

    private double getEuAvailableCapacity() {
        // EU room comes from getDemandedEnergy, and negative demand is clamped to zero.
        return Math.max(0, getDemandedEnergy());
    }

    public void setRfEnergyCapacity(double capacity) {
        this.rfEnergyCapacity = capacity;
        // Shrinking the capacity trims the stored RF to fit.
        if (this.rfEnergyStored > capacity) this.rfEnergyStored = capacity;
    }

    /**
     * Applies a pending mode change, then converts between EU and RF
     * (1 EU = 4 RF) in the direction of the current mode.
     */
    @Override
    protected void processCommonTick() {
        if (modeChange != null) {
            // The tile leaves the EU network before the direction flips, so it does not stay
            // registered with the sink or source role of the old mode.
            removeTileEntityFromNetwork();
            mode = modeChange;
            modeChange = null;
        }
        if (mode == ConverterMode.EU_TO_RF) {
            double availableCapacity = getRfAvailableCapacity();
            if (availableCapacity > 0) {
                double availableEU = getEnergyStored();
                // Example: 100 EU stored and 300 RF of room convert to min(400, 300) = 300 RF,
                // costing 75 EU and leaving 25 EU.
                double convertedRF = Math.min(availableEU * 4, availableCapacity);
                double euCosts = convertedRF / 4.0D;
                this.setRfEnergyStored(this.getRfEnergyStored() + convertedRF);
                this.setEnergyStored(availableEU - euCosts);
            }
            // Export runs on every tick in this mode, even when nothing was converted.
            exportRFToNeighbors();
        } else if (mode == ConverterMode.RF_TO_EU) {
            double availableCapacity = getEuAvailableCapacity();
            if (availableCapacity > 0) {
                double availableRF = getRfEnergyStored();
                // Example: 200 RF stored and 30 EU of room convert to min(50, 30) = 30 EU, costing
                // 120 RF and leaving 80 RF.
                double convertedEU = Math.min(availableRF / 4, availableCapacity);
                double rfCosts = convertedEU * 4D;
                this.setRfEnergyStored(availableRF - rfCosts);
                this.addEnergyStored(convertedEU);
            }
        }
    }

    private void exportRFToNeighbors() {
        if (canTick(20)) {
            for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
                TileEntity tileEntity = field_145850_b.func_147438_o(field_145851_c + side.offsetX, field_145848_d + side.offsetY, field_145849_e + side.offsetZ);
                // A tile at an adjacent position that is this tile itself is never added.
                if (tileEntity instanceof IEnergyReceiver && tileEntity != this) {
                    neighbors.put(side, tileEntity);
                }
            }
        }
        if (neighbors.isEmpty()) {
            return;
        }
        neighbors.forEach((neighborSide, neighbor) -> {
            if (neighbor.func_145837_r()) return;
            IEnergyReceiver energyHandler = (IEnergyReceiver) neighbor;
            ForgeDirection sideOpposite = neighborSide.getOpposite();
            if (!energyHandler.canConnectEnergy(sideOpposite)) return;
            // A dry run first sizes the offer, then the neighbour receives for real, and only the
            // amount it accepted is removed, so refused RF stays in the buffer.
            int extractedEnergy = this.extractEnergy(sideOpposite, this.getRfEnergyStoredInt(), true);
            if (extractedEnergy <= 0) return;
            int receiveEnergy = energyHandler.receiveEnergy(sideOpposite, extractedEnergy, false);
            this.extractEnergy(sideOpposite, receiveEnergy, false);
        });
    }


    @Override
    protected void processClientTick() {

    }

    @Override
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        if (mode == ConverterMode.EU_TO_RF) {
            return super.injectEnergy(directionFrom, amount, voltage);
        }
        // Returning the full amount as leftover means no EU is taken while converting RF to EU.
        return amount;
    }

    @Override
    public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
        return mode == ConverterMode.EU_TO_RF;
    }

    @Override
    public double getOfferedEnergy() {
        if (mode == ConverterMode.RF_TO_EU) {
            // The EU offered is capped at the capacity.
            return Math.min(energyStored, energyCapacity);
        }
        return 0;
    }

    @Override
    public void drawEnergy(double amount) {
        this.energyStored -= amount;
    }

    @Override
    public boolean emitsEnergyTo(TileEntity tileEntity, ForgeDirection side) {
        return mode == ConverterMode.RF_TO_EU;
    }

    @Override
    public int getSourceTier() {
        return tier;
    }

    @Override
    public int receiveEnergy(ForgeDirection side, int value, boolean simulate) {
        if (mode == ConverterMode.RF_TO_EU) {
            // RF is accepted only in RF_TO_EU, and nothing is accepted once the buffer is full.
            if (rfEnergyStored >= rfEnergyCapacity) return 0;
            int energyReceived;
            // Example: with capacity 512 and 500 stored, an offer of 100 accepts 12 and fills the
            // buffer to 512.
            if (rfEnergyStored + value > rfEnergyCapacity) {
                energyReceived = (int) Math.min(rfEnergyCapacity - rfEnergyStored, Integer.MAX_VALUE);
                if (!simulate) rfEnergyStored = rfEnergyCapacity;
                return energyReceived;
            } else {
                energyReceived = value;
                if (!simulate) rfEnergyStored += energyReceived;

            }
            return energyReceived;
        }
        return 0;
    }

    @Override
    public int extractEnergy(ForgeDirection side, int value, boolean simulate) {
        if (mode == ConverterMode.EU_TO_RF) {
            // Extraction is limited to the RF held, truncated to an int, and only happens in
            // EU_TO_RF.
            int energyExtracted = (int) Math.min(rfEnergyStored, value);
            if (!simulate) {
                rfEnergyStored -= energyExtracted;
            }
            return energyExtracted;
        }
        return 0;
    }

    @Override
    public int getEnergyStored(ForgeDirection side) {
        return (int) Math.min(Integer.MAX_VALUE, rfEnergyStored);
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection side) {
        return (int) Math.min(Integer.MAX_VALUE, rfEnergyCapacity);
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection side) {
        // Every side accepts connections in either mode; actual flow is gated by the mode inside
        // receiveEnergy and extractEnergy.
        return true;
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {
        super.writeDescriptionPacket(nbt);
        nbt.func_74780_a("rfEnergyStored", rfEnergyStored);
        nbt.func_74780_a("rfEnergyCapacity", rfEnergyCapacity);
        nbt.func_74768_a("mode", mode.ordinal());
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {
        super.readDescriptionPacket(nbt);

        this.rfEnergyStored = nbt.func_74769_h("rfEnergyStored");
        this.rfEnergyCapacity = nbt.func_74769_h("rfEnergyCapacity");

        ConverterMode modePrev = mode;
        // The mode is stored by ordinal, so reordering ConverterMode constants changes how saved
        // data is read.
        mode = ConverterMode.values()[nbt.func_74762_e("mode")];
        // A render refresh is requested only when the synced mode differs from the local one.
        if (modePrev != mode) setForceRenderUpdate(true);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        nbt.func_74780_a("rfEnergyStored", rfEnergyStored);
        nbt.func_74780_a("rfEnergyCapacity", rfEnergyCapacity);
        nbt.func_74768_a("mode", mode.ordinal());
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.rfEnergyStored = nbt.func_74769_h("rfEnergyStored");
        this.rfEnergyCapacity = nbt.func_74769_h("rfEnergyCapacity");
        // The mode is restored by ordinal, exactly as in the description packet.
        this.mode = ConverterMode.values()[nbt.func_74762_e("mode")];
    }
}
