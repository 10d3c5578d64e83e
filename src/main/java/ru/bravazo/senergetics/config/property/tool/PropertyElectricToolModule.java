/*
 * One electric tool module as fixed values: a name, its energy use, and an enchantment id and
 * level, all set once in the constructor and only read through getters afterwards.
 */
package ru.bravazo.senergetics.config.property.tool;

import lombok.Getter;

public class PropertyElectricToolModule
{
    @Getter
    private String name;
    @Getter
    private double energyUsage;
    @Getter
    private int enchantmentId;
    @Getter
    private int enchantmentLevel;

    public PropertyElectricToolModule(String name, double energyUsage, int enchantmentId, int enchantmentLevel)
    {
        this.name = name;
        this.energyUsage = energyUsage;
        this.enchantmentId = enchantmentId;
        this.enchantmentLevel = enchantmentLevel;
    }
}
