/*
 * Cutting modes a saw stack stores by name, choosing which blocks one break reaches.
 */
package ru.bravazo.senergetics.common.item.tool.electric.saw;

public enum ElectricSawMode {
    TREE,
    AREA,
    VOLUME,
    ACCURATE,
}
