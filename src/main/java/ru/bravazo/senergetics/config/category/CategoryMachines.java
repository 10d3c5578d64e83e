/*
 * Holds machine settings for a config category and fills in defaults when they are first asked
 * for. Each getter for a single-valued setting creates a default object when its field is null.
 * Each per-type getter inserts a default entry for a key not yet in its map. Some getters also
 * reset stored values that are zero or below a minimum. Every change made this way is followed by
 * a call to save() inherited from Category, so callers can ask for any setting without setting
 * anything up first.
 */
package ru.bravazo.senergetics.config.category;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.PropertyAdvancedReplicator;
import ru.bravazo.senergetics.config.property.PropertyCooler;
import ru.bravazo.senergetics.config.property.PropertyCrystallizer;
import ru.bravazo.senergetics.config.property.PropertyEnricher;
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.config.property.PropertyRefrigerantFactory;
import ru.bravazo.senergetics.config.property.PropertyThermalCentrifuge;
import ru.bravazo.senergetics.config.property.PropertyWindGenerator;
import ru.bravazo.senergetics.config.property.generator.PropertyItemGenerators;
import ru.bravazo.senergetics.config.property.generator.fluid.PropertyGeneratorFluid;

/**
 * Lombok generates getters only for fields without a hand-written one (the maps and
 * itemGenerators); the explicit getters below are used for the other fields.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
public class CategoryMachines extends Category {

    /**
     * Keyed by machine type or by a key derived from a class; LinkedHashMap keeps insertion order,
     * so defaults added at runtime come after entries already present.
     */
    private Map<String, PropertyMachine> standard = new LinkedHashMap<>();
    private Map<String, PropertyCrystallizer> crystallizers = new LinkedHashMap<>();
    private Map<String, PropertyEnricher> enrichers = new LinkedHashMap<>();
    private Map<String, PropertyLiquidGenerator> fluidGenerators = new LinkedHashMap<>();
    private PropertyItemGenerators itemGenerators = new PropertyItemGenerators();
    /**
     * These five fields stay null until their getter is first called, so read them through the
     * getters rather than the fields.
     */
    private PropertyCooler propertyCooler;
    private PropertyWindGenerator propertyWindGenerator;
    private PropertyThermalCentrifuge propertyThermalCentrifuge;
    private PropertyAdvancedReplicator propertyAdvancedReplicator;
    private PropertyRefrigerantFactory propertyRefrigerantFactory;

    /**
     * Besides creating defaults once, this getter repairs the two conversion ratios on every call.
     * A stored 0 is replaced by the creation default: 1 for water to distill and 1_000 for distill
     * to coolant. Each repair is saved separately.
     */
    public PropertyRefrigerantFactory getPropertyRefrigerantFactory() {
        if (propertyRefrigerantFactory == null) {
            propertyRefrigerantFactory = new PropertyRefrigerantFactory();
            propertyRefrigerantFactory.setTicksToDistill(100);
            propertyRefrigerantFactory.setWaterToDistillConvert(1);
            propertyRefrigerantFactory.setTicksToCoolant(100);
            propertyRefrigerantFactory.setDistillToCoolantConvert(1_000);
            propertyRefrigerantFactory.setTankCapacity(64_000);
            propertyRefrigerantFactory.setEnergyPerTick(20.0D);
            propertyRefrigerantFactory.setEnergyCapacity(64_000.0D);
            save();
        }
        // Checked even when the object was just loaded rather than created, so a config holding 0
        // here is corrected the first time it is read.
        if (propertyRefrigerantFactory.getWaterToDistillConvert() == 0) {
            propertyRefrigerantFactory.setWaterToDistillConvert(1);
            save();
        }
        if (propertyRefrigerantFactory.getDistillToCoolantConvert() == 0) {
            propertyRefrigerantFactory.setDistillToCoolantConvert(1_000);
            save();
        }
        return propertyRefrigerantFactory;
    }

    /**
     * Tank capacity is checked on every call: a stored value of 0 or less is reset to the 10_000
     * creation default and saved.
     */
    public PropertyAdvancedReplicator getPropertyAdvancedReplicator() {
        if (propertyAdvancedReplicator == null) {
            propertyAdvancedReplicator = new PropertyAdvancedReplicator();
            propertyAdvancedReplicator.setTicksToScan(100);
            propertyAdvancedReplicator.setTankCapacity(10_000);
            propertyAdvancedReplicator.setUuPerTick(0.0001D);
            propertyAdvancedReplicator.setEnergyPerTick(512.0D);
            propertyAdvancedReplicator.setEnergyCapacity(2_000_000.0D);
            save();
        }
        if (propertyAdvancedReplicator.getTankCapacity() <= 0) {
            propertyAdvancedReplicator.setTankCapacity(10_000);
            save();
        }
        return propertyAdvancedReplicator;
    }


    /**
     * Created once from positional constructor defaults; unlike the refrigerant factory and
     * replicator getters, stored values are never checked afterwards.
     */
    public PropertyThermalCentrifuge getPropertyThermalCentrifuge() {
        if (propertyThermalCentrifuge == null) {
            propertyThermalCentrifuge = new PropertyThermalCentrifuge(5000, 1, 150, 20.0D, 10_000.0D);
            save();
        }
        return propertyThermalCentrifuge;
    }

    /**
     * Same lazy pattern as the thermal centrifuge: defaults are applied only when the field is
     * null.
     */
    public PropertyCooler getPropertyCooler() {
        if (propertyCooler == null) {
            propertyCooler = new PropertyCooler(20.0D, 10_000.0D, 10.0D, 1_000.0D, 10, 10_000);
            save();
        }
        return propertyCooler;
    }

    public PropertyWindGenerator getPropertyWindGenerator() {
        if (propertyWindGenerator == null) {
            propertyWindGenerator = new PropertyWindGenerator(1_000_000.0D, 1, 4);
            save();
        }
        return propertyWindGenerator;
    }

    /**
     * A type found in the map is returned as stored. An unknown type gets a default with 10_000
     * fluid capacity, 20 energy per tick and 40_000 energy capacity, which is put under that type
     * and saved.
     */
    public PropertyEnricher getPropertyEnricher(String type) {
        PropertyEnricher property;
        if (this.enrichers.containsKey(type)) {
            property = this.enrichers.get(type);
        } else {
            property = PropertyEnricher.builder()
                    .fluidCapacity(10_000)
                    .energyUsagePerTick(20.0D)
                    .energyCapacity(40_000.0D)
                    .build();
            this.enrichers.put(type, property);
            save();
        }
        return property;
    }

    /**
     * Same as the enricher getter, but the default also records the requested type as its
     * materialType, so each created entry names its own key.
     */
    public PropertyCrystallizer getPropertyCrystallizer(String type) {
        PropertyCrystallizer property;
        if (this.crystallizers.containsKey(type)) {
            property = this.crystallizers.get(type);
        } else {
            property = PropertyCrystallizer.builder()
                    .materialType(type)
                    .energyCapacity(40_000.0D)
                    .energyUsagePerTick(10.0D)
                    .ticksForProcess(20)
                    .fluidUsagePerCrystallize(1_000)
                    .fluidCapacity(10_000)
                    .heatGenerationPerTick(10.0D)
                    .maxHeat(30.0D)
                    .build();
            this.crystallizers.put(type, property);
            save();
        }
        return property;
    }

    /**
     * The map key comes from PropertyGeneratorFluid.createKey for the class. A missing key is
     * logged as an error, then filled with a default and saved. A tank capacity below 1 is reset
     * to 10_000 on every call, including for entries just loaded.
     */
    public PropertyLiquidGenerator getPropertyFluidGenerator(Class<?> generatorClass) {
        String key = PropertyGeneratorFluid.createKey(generatorClass);
        PropertyLiquidGenerator property = fluidGenerators.get(key);
        if (property == null) {
            SEnergetics.getInstance().getLogger().error("Failed to find property {} for {}.", key, generatorClass.getName());
            property = new PropertyLiquidGenerator(10_000, 1, 5_000_000.0D);
            fluidGenerators.put(key, property);
            save();
        }
        if (property.getFluidTankCapacity() < 1) {
            property.setFluidTankCapacity(10_000);
            save();
        }
        return property;
    }

    /**
     * Never returns null, because a missing key is filled with a default (60, 20.0, 40_000.0)
     * before returning.
     */
    @Nonnull
    public PropertyMachine getPropertyStandardMachine(Class<?> clazz) {
        // The key is the simple class name with marker words removed, then lower-cased. For
        // example "TileEntitySmartMachineMacerator" becomes "Macerator" and then "macerator".
        // "ItemBlock" is removed before "Block"; the reverse order would leave "Item" in the key.
        String key = clazz.getSimpleName().replace("TileEntity", "").replace("Smart", "").replace("ItemBlock", "").replace("Machine", "").replace("Block", "").toLowerCase();
        PropertyMachine propertyMachine = this.standard.get(key);
        if (propertyMachine == null) {
            SEnergetics.getInstance().getLogger().error("Failed to find property {} for {}.", key, clazz.getSimpleName());
            propertyMachine = new PropertyMachine(60, 20.0D, 40_000.0D);
            this.standard.put(key, propertyMachine);
            save();
        }
        return propertyMachine;
    }

}
