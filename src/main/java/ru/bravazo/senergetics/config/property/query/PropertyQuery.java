/*
 * Mutable holder for a drill tick count and two energy values, each zero until set.
 */
package ru.bravazo.senergetics.config.property.query;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class PropertyQuery {
    private int ticksToDrill;

    private double energyUsage;

    private double energyCapacity;
}
