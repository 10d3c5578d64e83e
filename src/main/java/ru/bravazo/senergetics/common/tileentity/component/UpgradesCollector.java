/*
 * Recomputes a machine's upgrade effects on each tick from scratch. It resets all effects to
 * neutral, folds each suitable upgrade item in the upgrade slots into multipliers and additive
 * extras, then writes the adjusted process time, energy usage and energy capacity to the machine.
 * Base values come in with every call, so results never build on last tick's output. For machines
 * with a PowerComponent, upgrades may also replace the redstone level.
 */
package ru.bravazo.senergetics.common.tileentity.component;

import ic2.core.upgrade.IUpgradeItem;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.mod.common.tileentity.component.TileEntityComponent;

public class UpgradesCollector extends TileEntityComponent<TileEntityMachine<?, ?>> {

    private final int[] upgradeSlots;

    public int[] getUpgradeSlots() {
        return this.upgradeSlots;
    }

    private double energyCapacityMultiplier = 1;
    public double getEnergyCapacityMultiplier() {
        return energyCapacityMultiplier;
    }

    private double processTimeMultiplier = 1;
    public double getProcessTimeMultiplier() {
        return processTimeMultiplier;
    }

    private double energyUsageMultiplier = 1;
    public double getEnergyUsageMultiplier() {
        return energyUsageMultiplier;
    }

    private int extraEnergyStorage = 0;
    public int getExtraEnergyStorage() {
        return extraEnergyStorage;
    }

    private int extraEnergyDemand = 0;
    public int getExtraEnergyDemand() {
        return extraEnergyDemand;
    }

    private int extraProcessTime = 0;
    public int getExtraProcessTime() {
        return extraProcessTime;
    }

    public UpgradesCollector(TileEntityMachine<?, ?> tileEntity, int[] upgradeSlots) {
        super(tileEntity);
        this.upgradeSlots = upgradeSlots;
    }

    public void processCommonTick(int ticksForProcess, double energyUsage, double energyCapacity) {
        // Needed because tickUpgrade multiplies and adds onto these fields; without the reset,
        // effects would compound every tick.
        this.resetUpgrades();

        for (int upgradeSlot : this.upgradeSlots) {
            ItemStack stack = this.tileEntity.func_70301_a(upgradeSlot);
            IUpgradeItem upgrade = ItemStackHelper.getItemInstance(stack, IUpgradeItem.class);
            // Slots whose stack gives no upgrade, or an upgrade unsuitable for the machine's
            // properties, are skipped.
            if (upgrade != null && upgrade.isSuitableFor(stack, this.tileEntity.getUpgradableProperties())) {
                this.tickUpgrade(stack, upgrade);
            }
        }

        this.upgradeTileEntity(ticksForProcess, energyUsage, energyCapacity);
    }

    protected void upgradeTileEntity(int ticksForProcess, double energyUsage, double energyCapacity) {
        // Extras are added before the multiplier, e.g. 200 ticks, no extra and multiplier 0.49
        // gives 98; the cast truncates and the max keeps the result from going negative.
        this.tileEntity.setTicksToProcess((int) Math.max(0, (ticksForProcess + this.extraProcessTime) * this.processTimeMultiplier));
        this.tileEntity.setEnergyUsagePerTick((energyUsage + this.extraEnergyDemand) * this.energyUsageMultiplier);
        this.tileEntity.setEnergyCapacity((energyCapacity + this.extraEnergyStorage) * this.energyCapacityMultiplier);
    }

    protected void resetUpgrades() {
        this.energyCapacityMultiplier = 1D;
        this.processTimeMultiplier = 1D;
        this.energyUsageMultiplier = 1D;
        this.extraEnergyStorage = 0;
        this.extraEnergyDemand = 0;
        this.extraProcessTime = 0;
    }

    /**
     * Effects add up across slots in slot order, on top of whatever earlier slots already set.
     */
    protected void tickUpgrade(ItemStack stack, IUpgradeItem upgrade) {
        // Stack size is the exponent, so two items of 0.7 give 0.49, and stacks in separate slots
        // multiply onto each other.
        this.processTimeMultiplier *= Math.pow(upgrade.getProcessTimeMultiplier(stack, this.tileEntity), stack.field_77994_a);
        this.energyUsageMultiplier *= Math.pow(upgrade.getEnergyDemandMultiplier(stack, this.tileEntity), stack.field_77994_a);
        this.energyCapacityMultiplier *= Math.pow(upgrade.getEnergyStorageMultiplier(stack, this.tileEntity), stack.field_77994_a);

        // Additive extras grow linearly with stack size, e.g. 3 items of 100 add 300.
        this.extraProcessTime += upgrade.getExtraProcessTime(stack, this.tileEntity) * stack.field_77994_a;
        this.extraEnergyDemand += upgrade.getExtraEnergyDemand(stack, this.tileEntity) * stack.field_77994_a;
        this.extraEnergyStorage += upgrade.getExtraEnergyStorage(stack, this.tileEntity) * stack.field_77994_a;

        // The override applies only on the PowerComponent's check ticks; each upgrade gets the
        // current level and can pass it on, so several upgrades chain in slot order.
        if (this.tileEntity instanceof IPowered) {
            PowerComponent powerComponent = ((IPowered) this.tileEntity).getPowerComponent();
            if (powerComponent.canUpdate()) {
                powerComponent.setPowerLevel(upgrade.getRedstoneInput(stack, this.tileEntity, powerComponent.getPowerLevel()));
            }
        }
    }
}
