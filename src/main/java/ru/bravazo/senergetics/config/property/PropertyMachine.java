package ru.bravazo.senergetics.config.property;

import lombok.Getter;

/**
 * Config of a standard machine (the "standard" map of the machines category): ticks one process
 * takes, EU it uses per tick and EU it can store.
 */
@Getter
public class PropertyMachine {

    private int ticksForProcess;
    private double energyUsage;
    private double energyCapacity;

    public PropertyMachine(int ticksForProcess, double energyUsage, double energyCapacity) {
        this.ticksForProcess = ticksForProcess;
        this.energyUsage = energyUsage;
        this.energyCapacity = energyCapacity;
    }
}
