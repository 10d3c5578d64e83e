/*
 * Immutable spawner entry settings created through the Lombok builder, with the entity type held
 * as a plain string.
 */
package ru.bravazo.senergetics.config.property;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@ToString
@Getter
public class PropertySpawnerEntity {
    private int ticksForSpawn;
    private double energyUsage;
    private String entityType;
}
