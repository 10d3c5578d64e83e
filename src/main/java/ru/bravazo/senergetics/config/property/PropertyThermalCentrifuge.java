/*
 * Immutable thermal centrifuge settings that add a heat limit and heat gained per tick to the
 * process tick count, energy use and capacity, which go to the PropertyMachine constructor.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Getter;

@Getter
public class PropertyThermalCentrifuge extends PropertyMachine {
    private final int maxHeat;
    private final int heatGenerationPerTick;

    public PropertyThermalCentrifuge(int maxHeat,
                                     int heatGenerationPerTick,
                                     int ticksForProcess, double energyUsage,
                                     double energyCapacity) {
        super(ticksForProcess, energyUsage, energyCapacity);
        this.maxHeat = maxHeat;
        this.heatGenerationPerTick = heatGenerationPerTick;

    }
}
