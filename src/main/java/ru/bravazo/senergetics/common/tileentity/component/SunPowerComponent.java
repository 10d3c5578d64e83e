/*
 * Every tickRate ticks, 20 by default, sets a power factor: 1 in sunlight, 0.5 if the moonlight
 * upgrade was applied since the last check, else 0. Only that factor is saved, inside a nested
 * compound.
 */
package ru.bravazo.senergetics.common.tileentity.component;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;
import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgradeMoonLight;
import ru.bravazo.senergetics.util.PowerUtils;
import ru.bravazo.simplecore.api.nbt.INBTWritable;

public class SunPowerComponent implements INativeUpgradable, INBTWritable {

    private final TileEntity tileEntity;

    private final int tickRate;

    private boolean moonLightUpgraded;

    private int tickCounter = 0;

    private float power = 0F;

    public float getPower() {
        return power;
    }

    public SunPowerComponent(TileEntity tileEntity) {
        this(tileEntity, 20);
    }

    public SunPowerComponent(TileEntity tileEntity, int tickRate) {
        this.tileEntity = tileEntity;
        this.tickRate = tickRate;
    }

    public void processCommonTick() {
        // Post-increment makes the check run on the very first call, when the counter is 0, then
        // every tickRate calls.
        if (this.tickCounter++ % this.tickRate == 0) {
            // The moonlight upgrade has to be applied again before every check
            this.power = PowerUtils.hasSunPower(this.tileEntity) ? 1F : moonLightUpgraded ? 0.5F : 0F;
            this.moonLightUpgraded = false;
        }
    }

    public boolean isPowered() {
        return this.power > 0F;
    }

    /**
     * Inferred from the power value, so it is false in sunlight even when the upgrade was applied.
     */
    public boolean isUpgradedToMoonLight() {
        return this.power == 0.5F;
    }

    /**
     * 2 only in the moonlight state; 1 in sunlight and when unpowered.
     */
    public float getTimeMultiplier() {
        return this.isUpgradedToMoonLight() ? 2F : 1F;
    }

    /**
     * The flag takes the check's result, so a non-moonlight upgrade clears a moonlight upgrade
     * applied earlier in the same interval.
     */
    @Override
    public boolean applyNativeUpgrade(ItemNativeUpgrade upgrade) {
        return this.moonLightUpgraded = canApplyNativeUpgrade(upgrade);
    }

    @Override
    public boolean canApplyNativeUpgrade(ItemNativeUpgrade upgrade) {
        return upgrade instanceof ItemNativeUpgradeMoonLight;
    }

    /**
     * The counter and upgrade flag are not stored, so after loading the counter restarts at 0 and
     * the next tick checks again.
     */
    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        NBTTagCompound componentNBT = new NBTTagCompound();
        componentNBT.func_74776_a("tickTimeMultiplier", this.power);
        nbt.func_74782_a("sunPowerComponent", componentNBT);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        // Without the nested compound the current power is kept.
        if (nbt.func_74764_b("sunPowerComponent")) {
            this.power = nbt.func_74775_l("sunPowerComponent").func_74760_g("tickTimeMultiplier");
        }
    }
}
