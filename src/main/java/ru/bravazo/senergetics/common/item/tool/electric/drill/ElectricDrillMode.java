/*
 * The three digging modes that the electric drill cycles through and stores by name in item NBT.
 */
package ru.bravazo.senergetics.common.item.tool.electric.drill;

public enum ElectricDrillMode {
    VOLUME,
    ACCURATE,
    AREA
}
