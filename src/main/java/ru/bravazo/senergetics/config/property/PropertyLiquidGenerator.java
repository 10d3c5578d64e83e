/*
 * Holds liquid generator settings: tank size, fluid produced per cycle and energy per cycle, all
 * editable through setters.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("MissingJavadoc")
public class PropertyLiquidGenerator {

	@Getter
	@Setter
	private int fluidTankCapacity;

	@Getter
	@Setter
	private int fluidGenerationForCycle;

	@Getter
	@Setter
	private double energyForCycle;

	/**
	 * There is no no-argument constructor, so all three values must be given.
	 */
	public PropertyLiquidGenerator(int fluidTankCapacity, int fluidGenerationForCycle, double energyForCycle) {
		this.fluidTankCapacity = fluidTankCapacity;
		this.fluidGenerationForCycle = fluidGenerationForCycle;
		this.energyForCycle = energyForCycle;
	}
}
