/*
 * Holds enricher energy draw, energy storage and fluid tank size, changeable through setters.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Builder
@SuppressWarnings("MissingJavadoc")
public class PropertyEnricher {

	private double energyUsagePerTick;
	private double energyCapacity;
	private int fluidCapacity;

	/**
	 * Package-private, so code outside this package creates instances through the builder.
	 */
	PropertyEnricher(double energyUsagePerTick, double energyCapacity, int fluidCapacity) {
		this.energyUsagePerTick = energyUsagePerTick;
		this.energyCapacity = energyCapacity;
		this.fluidCapacity = fluidCapacity;
	}

}
