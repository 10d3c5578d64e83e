/*
 * Caches the tile entity's indirect redstone power level and re-reads it only every
 * ticksBetweenChecks ticks, 10 by default; between reads the last value holds.
 */
package ru.bravazo.senergetics.common.tileentity.component;

import net.minecraft.tileentity.TileEntity;

import ru.bravazo.senergetics.util.PowerUtils;

public class PowerComponent {

    private final TileEntity tileEntity;

    private final int ticksBetweenChecks;

    private int tickCounter = 0;

    private int powerLevel = 0;

    public int getPowerLevel() {
        return powerLevel;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public PowerComponent(TileEntity tileEntity) {
        this(tileEntity, 10);
    }

    public PowerComponent(TileEntity tileEntity, int ticksBetweenChecks) {
        this.tileEntity = tileEntity;
        this.ticksBetweenChecks = ticksBetweenChecks;
    }

    /**
     * UpgradesCollector uses this same check, so its redstone override lands on the same ticks as
     * the re-read.
     */
    public boolean canUpdate() {
        return this.tickCounter % ticksBetweenChecks == 0;
    }

    /**
     * The counter is increased first, so with the default interval the first read happens on the
     * tenth call, not the first.
     */
    public void processCommonTick() {
        this.tickCounter++;

        if (this.canUpdate()) {
            this.setPowerLevel(PowerUtils.getIndirectPowerFromTileEntity(tileEntity));
        }
    }

    public boolean isPowered() {
        return this.powerLevel > 0;
    }
}
