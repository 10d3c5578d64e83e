/*
 * Drill head settings (name, range, dig speed, energy use) set once in the constructor and read
 * through Lombok getters.
 */
package ru.bravazo.senergetics.config.property.tool.drill;

import lombok.Getter;

public class PropertyDrill
{
    @Getter
    private String name;
    @Getter
    private int range;
    @Getter
    private float digSpeed;
    @Getter
    private double energyUsage;

    public PropertyDrill(String name, int range, float digSpeed, double energyUsage)
    {
        this.name = name;
        this.range = range;
        this.digSpeed = digSpeed;
        this.energyUsage = energyUsage;
    }

    /**
     * Shown as 2 × range + 1, so range 0 shows 1 and range 1 shows 3.
     */
    public int getDisplayRange()
    { return range * 2 + 1; }
}
