/*
 * Two multiplier arrays for spawner processors; the no-args constructor keeps the three-entry
 * defaults, while the all-args constructor replaces both.
 */
package ru.bravazo.senergetics.config.property;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class PropertySpawnerProcessors {
    private double[] workingTicksMultiplier = new double[]{0.2, 0.4, 0.8};
    private double[] energyUsageMultiplier = new double[]{1.25, 1.5, 1.9};
}
