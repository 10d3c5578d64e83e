/*
 * Wind generator that turns rotor-driven kinetic energy into energy output on every tick. The
 * upgrade, rotor and area components update first, and then wind speed times rotor efficiency is
 * added to kinetic energy. That kinetic energy is converted in full at productionFactor and reset
 * to zero, with active set whenever any was converted. Capacity comes from the mod's wind
 * generator config. Component state and the active flag are synced through the description packet,
 * and the inventory and kinetic energy are saved to NBT.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator;

import ic2.core.init.MainConfig;
import ic2.core.util.ConfigUtil;

import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyGenerator;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.AreaComponent;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.RotorComponent;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.UpgradesComponent;
import ru.bravazo.senergetics.config.property.PropertyWindGenerator;

public class TileEntityEnergyGeneratorWind extends TileEntityEnergyGenerator {

    /**
     * Computed once when the class loads, as a quarter of the kinetic generator balance value in
     * IC2's main config.
     */
    private static final double productionFactor = .25D * ConfigUtil.getFloat(MainConfig.get(), "balance/energy/generator/Kinetic");

    public static PropertyWindGenerator getProperties() { return properties; }

    private final static PropertyWindGenerator properties = SEnergetics.getInstance().getConfig().getMachines().getPropertyWindGenerator();

    private final InventoryEnergyGeneratorWind inventory = new InventoryEnergyGeneratorWind(this);
    public InventoryEnergyGeneratorWind getInventory() { return inventory; }

    private final UpgradesComponent upgradesComponent = new UpgradesComponent(this);

    public UpgradesComponent getUpgradesComponent() { return upgradesComponent; }

    private final RotorComponent rotorComponent = new RotorComponent(this);

    public RotorComponent getRotorComponent() { return rotorComponent; }

    private final AreaComponent areaComponent = new AreaComponent(this);

    public AreaComponent getAreaComponent() { return areaComponent; }

    private double kineticEnergy;

    public double getKineticEnergy() { return kineticEnergy; }

    private boolean active;

    public boolean isActive() { return active; }

    public TileEntityEnergyGeneratorWind() {

        setEnergyCapacity(properties.getCapacity());
    }

    @Override
    protected void processCommonTick() {

        // Components update before the gain check, so the wind and rotor speeds used below are
        // from this tick.
        upgradesComponent.processCommonTick();
        rotorComponent.processCommonTick();
        areaComponent.processCommonTick();

        if (canGainKineticEnergy()) {
            // For example, wind speed 2 and rotor efficiency 0.5 add 1 kinetic unit, which becomes
            // 0.25 times the config value of energy this tick.
            kineticEnergy += rotorComponent.getWindSpeed() * rotorComponent.getRotor().getEfficiency();
        }

        if (kineticEnergy > 0) {
            setEnergyGenerated(kineticEnergy * productionFactor);
            // All kinetic energy is used in the tick it is gained, so it does not build up across
            // ticks.
            kineticEnergy = 0;
            active = true;
        } else {
            setEnergyGenerated(0);
            active = false;
        }

        generateEnergy();
    }

    public boolean canGainKineticEnergy() {

        // Needs a rotor and both wind and rotor speed above zero, so a stopped rotor gains nothing
        // even in wind.
        return rotorComponent.hasRotor() && rotorComponent.getWindSpeed() > 0 && rotorComponent.getRotorSpeed() > 0;
    }

    @Override
    protected void processClientTick() {

    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {

        super.func_145841_b(nbt);
        inventory.writeToNBT(nbt);
        nbt.func_74780_a("kineticEnergy", kineticEnergy);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {

        super.func_145839_a(nbt);
        inventory.readFromNBT(nbt);
        kineticEnergy = nbt.func_74769_h("kineticEnergy");
    }

    @Override
    protected void writeDescriptionPacket(NBTTagCompound nbt) {

        super.writeDescriptionPacket(nbt);
        rotorComponent.writeToNBT(nbt);
        upgradesComponent.writeToNBT(nbt);
        areaComponent.writeToNBT(nbt);
        nbt.func_74757_a("active", active);
    }

    @Override
    protected void readDescriptionPacket(NBTTagCompound nbt) {

        super.readDescriptionPacket(nbt);
        rotorComponent.readFromNBT(nbt);
        upgradesComponent.readFromNBT(nbt);
        areaComponent.readFromNBT(nbt);
        boolean active = nbt.func_74767_n("active");
        // Only a change of the active flag forces a render update on the receiving side.
        if (this.active != active) {
            setForceRenderUpdate(true);
        }
        this.active = active;
    }
}
