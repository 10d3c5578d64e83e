/*
 * Immutable wind rotor settings, including a rotor name, its size and wear figures, an efficiency
 * and the range of wind strength it accepts.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PropertyWindRotor {
    private String name;
    private int radius;
    private int durability;
    private float efficiency;
    private double minWindStrength;
    private double maxWindStrength;

    /**
     * This constructor is package-private, so code outside this package gets instances only
     * through the Lombok builder.
     */
    PropertyWindRotor(String name, int radius, int durability,
                      float efficiency,
                      double minWindStrength, double maxWindStrength) {
        this.name = name;
        this.radius = radius;
        this.durability = durability;
        this.efficiency = efficiency;
        this.minWindStrength = minWindStrength;
        this.maxWindStrength = maxWindStrength;
    }
}
