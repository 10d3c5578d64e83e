/*
 * Saw chain settings (name, range, dig speed, energy use and damage) set once in the constructor
 * and read through Lombok getters.
 */
package ru.bravazo.senergetics.config.property.tool.saw;

import lombok.Getter;

public class PropertyChain
{
    @Getter
    private String name;
    @Getter
    private int range;
    @Getter
    private float digSpeed;
    @Getter
    private double energyUsage;
    @Getter
    private int damage;

    public PropertyChain(String name, int range, float digSpeed, double energyUsage, int damage)
    {
        this.name = name;
        this.range = range;
        this.digSpeed = digSpeed;
        this.energyUsage = energyUsage;
        this.damage = damage;
    }

    /**
     * Turns range into 2 × range + 1 for display, e.g. range 2 gives 2 * 2 + 1 = 5.
     */
    public int getDisplayRange()
    { return range * 2 + 1; }
}
