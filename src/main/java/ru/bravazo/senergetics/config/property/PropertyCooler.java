/*
 * Carries cooler settings as three usage and capacity pairs, for energy, cooling output and
 * nitrogen; values are set only in the constructor and read through getters.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Getter;

@Getter
public class PropertyCooler {


	/**
	 * Energy and cooling values are doubles, while the nitrogen pair below is whole-numbered.
	 */
	private double energyUsage;
	private double energyCapacity;

	private double coolingGeneration;
	private double coolingCapacity;

	private int nitrogenUsage;
	private int nitrogenCapacity;

	/**
	 * Each argument is stored as passed.
	 */
	public PropertyCooler(double energyUsage, double energyCapacity, double coolingGeneration, double coolingCapacity, int nitrogenUsage, int nitrogenCapacity) {
		this.energyUsage = energyUsage;
		this.energyCapacity = energyCapacity;
		this.coolingGeneration = coolingGeneration;
		this.coolingCapacity = coolingCapacity;
		this.nitrogenUsage = nitrogenUsage;
		this.nitrogenCapacity = nitrogenCapacity;
	}
}
