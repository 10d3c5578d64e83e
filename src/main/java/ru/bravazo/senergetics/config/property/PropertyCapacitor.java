/*
 * Describes one capacitor kind by name, with its receive, store and extract limits;
 * PropertyIntegrationEIO builds its three defaults through the Lombok builder.
 */
package ru.bravazo.senergetics.config.property;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PropertyCapacitor {

	private String name;
	private int maxEnergyReceived;
	private int maxEnergyStored;
	private int maxEnergyExtracted;

	/**
	 * Arguments go in the order received, stored, extracted, which differs from the field names'
	 * usual store-first reading.
	 */
	public PropertyCapacitor(String name, int maxEnergyReceived, int maxEnergyStored, int maxEnergyExtracted) {
		this.name = name;
		this.maxEnergyReceived = maxEnergyReceived;
		this.maxEnergyStored = maxEnergyStored;
		this.maxEnergyExtracted = maxEnergyExtracted;
	}
}
