/*
 * Holds the particle collector's energy output and energy storage, set once and then read through
 * getters.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Builder;
import lombok.Getter;

@Builder
@SuppressWarnings("MissingJavadoc")
public class PropertyParticleCollector {

	@Getter
	private double energyGenerated;

	@Getter
	private double energyCapacity;

	public PropertyParticleCollector(double energyGenerated, double energyCapacity) {
		this.energyGenerated = energyGenerated;
		this.energyCapacity = energyCapacity;
	}
}
