/*
 * Generator settings extended with one more integer, scrapUsage.
 */
package ru.bravazo.senergetics.config.property.generator.item;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;

@Getter
@Setter
@NoArgsConstructor
public class PropertyItemGeneratorMatter extends PropertyItemGenerator {
    private int scrapUsage;

    /**
     * Hands the first four values to the parent's all-fields constructor in its field order, then
     * sets scrapUsage; the empty constructor instead leaves every field zero or null.
     */
    public PropertyItemGeneratorMatter(double energyUsage, double energyCapacity, int ticksToProcess, PropertyItem item, int scrapUsage) {
        super(energyUsage, energyCapacity, ticksToProcess, item);
        this.scrapUsage = scrapUsage;
    }
}
