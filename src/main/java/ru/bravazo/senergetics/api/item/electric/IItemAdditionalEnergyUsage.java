package ru.bravazo.senergetics.api.item.electric;

/**
 * A part put into an electric tool (drill head, chain, module) that adds its EU per block to the
 * tool's usage.
 */
public interface IItemAdditionalEnergyUsage {

    double getEnergyUsage();
}
