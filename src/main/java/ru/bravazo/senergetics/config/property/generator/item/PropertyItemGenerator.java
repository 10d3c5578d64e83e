/*
 * Mutable settings holder pairing two energy values and a tick count with one item; Lombok adds
 * getters, setters, an empty constructor and an all-fields constructor in declaration order.
 */
package ru.bravazo.senergetics.config.property.generator.item;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import ru.bravazo.senergetics.config.property.PropertyItem;

@Setter
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class PropertyItemGenerator {
    private double energyUsage;

    private double energyCapacity;

    private int ticksToProcess;

    private PropertyItem item;
}
