/*
 * Groups crystallizer settings for energy draw and storage, process length, fluid tank and per-run
 * fluid use, a material type string, and heat limit and heat gain per tick; instances come from
 * the builder or the constructor and stay mutable through setters.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class PropertyCrystallizer {

	private double energyUsagePerTick;
	private double energyCapacity;
	private int ticksForProcess;
	private int fluidCapacity;
	private int fluidUsagePerCrystallize;

	/**
	 * The material type is a free string and is not checked against any list here.
	 */
	private String materialType;
	private double maxHeat;
	private double heatGenerationPerTick;

	public PropertyCrystallizer(double energyUsagePerTick, double energyCapacity, int ticksForProcess, int fluidCapacity, int fluidUsagePerCrystallize, String materialType, double maxHeat, double heatGenerationPerTick) {
		this.energyUsagePerTick = energyUsagePerTick;
		this.energyCapacity = energyCapacity;
		this.ticksForProcess = ticksForProcess;
		this.fluidCapacity = fluidCapacity;
		this.fluidUsagePerCrystallize = fluidUsagePerCrystallize;
		this.materialType = materialType;
		this.maxHeat = maxHeat;
		this.heatGenerationPerTick = heatGenerationPerTick;
	}
}
