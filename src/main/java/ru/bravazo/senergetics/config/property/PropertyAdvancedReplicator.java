/*
 * Holds the tuning values for the advanced replicator: scan duration in ticks, tank size, UU and
 * energy drawn per tick, and energy storage size, all readable and writable through Lombok
 * accessors.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("MissingJavadoc")
public class PropertyAdvancedReplicator {

	@Getter
	@Setter
	private int ticksToScan;

	@Getter
	@Setter
	private int tankCapacity;

	@Getter
	@Setter
	private double uuPerTick;

	@Getter
	@Setter
	private double energyPerTick;

	@Getter
	@Setter
	private double energyCapacity;

	/**
	 * With this constructor every field stays zero until its setter is called.
	 */
	public PropertyAdvancedReplicator() {
	}

	public PropertyAdvancedReplicator(int ticksToScan, int tankCapacity, double uuPerTick, double energyPerTick, double energyCapacity) {
		this.ticksToScan = ticksToScan;
		this.tankCapacity = tankCapacity;
		this.uuPerTick = uuPerTick;
		this.energyPerTick = energyPerTick;
		this.energyCapacity = energyCapacity;
	}

}
