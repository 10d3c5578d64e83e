/*
 * Keeps generator settings in two insertion-ordered maps, one for base generators and one for
 * matter generators, keyed by a snake_case name derived from a class. Each getter looks up its
 * map; on a miss it stores a default entry and calls the config's writeToDiskSafe. Later calls for
 * the same class return that same stored instance.
 */
package ru.bravazo.senergetics.config.property.generator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import lombok.Getter;
import lombok.Setter;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.config.property.PropertyItem;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGenerator;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGeneratorMatter;
import ru.bravazo.simplecore.api.util.StringUtils;

@Setter
@Getter
public class PropertyItemGenerators {

    private Map<String, PropertyItemGenerator> base = new LinkedHashMap<>();
    private Map<String, PropertyItemGeneratorMatter> matter = new LinkedHashMap<>();

    public PropertyItemGenerator getProperty(Class<?> relatedClass) {
        return getOrCreateProperty(
                relatedClass,
                base,
                () -> {
                    // These defaults apply only when no entry exists yet for the class's key.
                    PropertyItemGenerator property = new PropertyItemGenerator();
                    property.setEnergyUsage(20);
                    property.setEnergyCapacity(40000);
                    property.setTicksToProcess(20);
                    property.setItem(PropertyItem.builder().item("minecraft:stone").amount(1).build());
                    return property;
                }
        );
    }

    public PropertyItemGeneratorMatter getPropertyMatter(Class<?> relatedClass) {
        return getOrCreateProperty(
                relatedClass,
                matter,
                () -> {
                    // Matter defaults match the base ones and add a scrap usage of 1.
                    PropertyItemGeneratorMatter property = new PropertyItemGeneratorMatter();
                    property.setEnergyUsage(20);
                    property.setEnergyCapacity(40000);
                    property.setTicksToProcess(20);
                    property.setScrapUsage(1);
                    property.setItem(PropertyItem.builder().item("minecraft:stone").amount(1).build());
                    return property;
                }
        );
    }

    /**
     * Shared lookup for both maps. The Supplier runs only on a miss, so each key gets a default
     * built at most once.
     */
    private static <T> T getOrCreateProperty(
            Class<?> relatedClass,
            Map<String, T> propertiesMap,
            Supplier<T> propertyCreator) {

        // Removes every occurrence of each word in turn before the case conversion, so
        // TileEntitySmartStoneMachine reduces to Stone. ItemBlock is removed before Block so that
        // no stray Item remains. Classes whose names differ only in these words share one key.
        final String generatorKey = StringUtils.camelToSnakeCase(
                relatedClass.getSimpleName()
                        .replace("TileEntity", "")
                        .replace("ItemBlock", "")
                        .replace("Block", "")
                        .replace("Smart", "")
                        .replace("Machine", "")
        );

        T properties = propertiesMap.get(generatorKey);

        if (properties == null) {
            properties = propertyCreator.get();
            propertiesMap.put(generatorKey, properties);

            // The write happens only after a default was added, so lookups of existing keys cause
            // no disk write.
            SEnergetics.getInstance().getConfig().writeToDiskSafe();
        }

        return properties;
    }
}
