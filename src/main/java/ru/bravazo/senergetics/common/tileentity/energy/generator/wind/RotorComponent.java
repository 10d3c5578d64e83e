/*
 * Runs the turbine's rotor on ticks that canTick(10) allows. Each run derives wind speed from the
 * IndustrialCraft wind simulation, the upgrades and the obstructed area, turns it into a rotor
 * speed, then reloads the rotor from inventory slot 0 and wears it down. Because of this order,
 * rotor speed uses the rotor properties kept from the previous run. Only the rotor's properties
 * are held, not the item. NBT carries the rotor by name, and reading a new name builds the model
 * that ifRenderModelExists passes on.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator.wind;

import ic2.core.WorldData;
import ic2.core.util.Util;

import java.util.HashSet;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.renderer.util.WindRotorModel;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindRotor;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindUpgrade;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.senergetics.config.property.PropertyWindRotor;
import ru.bravazo.simplecore.api.nbt.INBTWritable;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class RotorComponent implements INBTWritable {
    private final TileEntityEnergyGeneratorWind tileEntity;
    private double rotorSpeed;
    private double windSpeed;
    /**
     * Properties of the rotor in slot 0, or null when the slot holds no ItemWindRotor or the rotor
     * has just broken.
     */
    private PropertyWindRotor rotor; // current rotor on the turbine
    /**
     * Assigned only while reading NBT; volatile, so a read from another thread sees the latest
     * assigned model.
     */
    private volatile WindRotorModel rotorModel;

    public RotorComponent(TileEntityEnergyGeneratorWind tileEntity) {
        this.tileEntity = tileEntity;
    }

    public double getRotorSpeed() {
        return rotorSpeed;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public PropertyWindRotor getRotor() {
        return rotor;
    }

    public void processCommonTick() {
        // Wind comes first, because calcRotorSpeed and the wear in rotorTick both read the
        // windSpeed computed here.
        if(tileEntity.canTick(10)) {
            calcWindSpeed();
            calcRotorSpeed();
            rotorTick();
        }
    }


    public boolean hasRotor() {
        return rotor != null;
    }

    public boolean isRotorEmpty() {
        return !hasRotor();
    }

    public void ifRenderModelExists(Consumer<WindRotorModel> consumer) {
        if (rotorModel != null) {
            consumer.accept(rotorModel);
        }
    }

    private void rotorTick(){
        ItemStack stack = tileEntity.getInventory().func_70301_a(0);
        // Refreshed on every run; an empty or non-rotor stack gives null.
        rotor = ItemStackHelper.getItemInstanceOptional(stack, ItemWindRotor.class).map(rotor -> {
            // Wear applies only when the wind reaches the rotor's minimum strength.
            if (windSpeed >= rotor.getProperties().getMinWindStrength()) {
                rotor.damage(stack, calcRotorDamage(rotor.getProperties()));
                if (rotor.isBroken(stack)) {
                    // A broken rotor is removed from slot 0 and rotor becomes null, which
                    // AreaComponent and calcRotorSpeed treat as no rotor.
                    tileEntity.getInventory().func_70299_a(0, null); // delete broken rotor
                    return null;
                }
            }
            return rotor.getProperties();
        }).orElse(null);
    }

    private int calcRotorDamage(PropertyWindRotor rotor) {
        if(tileEntity.getAreaComponent().isObstructedByOtherRotor())
            // no wear while another rotor blocks this one
            return 0;

        // Overload damage when the wind exceeds the rotor's maximum, default damage otherwise;
        // e.g. a default of 2 returns 20.
        int rotorDamage = (windSpeed > rotor.getMaxWindStrength())?
                TileEntityEnergyGeneratorWind.getProperties().getDamageOverload()
                : TileEntityEnergyGeneratorWind.getProperties().getDamageDefault();
        return rotorDamage * 10;
    }

    private void calcWindSpeed() {
        double windSpeed;
        if(tileEntity.getUpgradesComponent().hasUpgrade(ItemWindUpgrade.Type.HEIGHT)) {
            var windSpeeds = new HashSet<Double>();
            // calc above world level
            for(int y = 90; y < 255; y++){
                windSpeeds.add(WorldData.get(tileEntity.func_145831_w()).windSim.getWindAt(y));
            }
            windSpeed = windSpeeds.stream().max(Double::compareTo).orElse(0d);
        } else {
            // IndustrialCraft has own simulation engine
            windSpeed = WorldData.get(tileEntity.func_145831_w()).windSim.getWindAt(tileEntity.field_145848_d);
        }
        if(tileEntity.getUpgradesComponent().hasUpgrade(ItemWindUpgrade.Type.STORM)){
            windSpeed *= 1.5;
        }
        // Negative wind clamps to 0 before scaling by the free share, e.g. 10 with STORM becomes
        // 15, and with 0.2 obstructed gives 15 × 0.8 = 12.
        this.windSpeed = Math.max(0, windSpeed)
        // take into account the obstacles
        * ( 1 - tileEntity.getAreaComponent().getObstructedArea());
    }

    private void calcRotorSpeed() {
        if (isRotorEmpty() || tileEntity.getAreaComponent().isObstructedByOtherRotor()) {
            rotorSpeed = 0;
            return;
        }
        // Speed is the wind above the minimum divided by the maximum, limited to 0..2: with min 4
        // and max 16, wind 12 gives 0.5, and wind 40 gives 2.25, limited to 2.0.
        rotorSpeed = Util.limit((windSpeed - rotor.getMinWindStrength()) /
                            rotor.getMaxWindStrength(), 0.0, 2.0);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74780_a("windSpeed", windSpeed);
        nbt.func_74780_a("rotorSpeed", rotorSpeed);
        // With no rotor the key is left out, so readRotorFromNBT clears both the rotor and the
        // model.
        if (rotor != null) {
            nbt.func_74778_a("rotor", rotor.getName());
        }
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        windSpeed = nbt.func_74769_h("windSpeed");
        rotorSpeed = nbt.func_74769_h("rotorSpeed");
        readRotorFromNBT(nbt);
    }

    private void readRotorFromNBT(NBTTagCompound nbt){
        if(!nbt.func_74764_b("rotor")){
            rotor = null;
            rotorModel = null;
            return;
        }
        // Same rotor name: the current properties and model are kept rather than building a new
        // model.
        if(hasRotor() && rotor.getName().equals(nbt.func_74779_i("rotor")))
            return;

        // The name is looked up in the loaded config; an unknown name leaves rotor null.
        rotor = SEnergetics.getInstance().getConfig().getItems()
                    .getWindRotor(nbt.func_74779_i("rotor"))
                    .orElse(null);
        if(hasRotor()){
            rotorModel = new WindRotorModel(rotor);
        }
    }
}
