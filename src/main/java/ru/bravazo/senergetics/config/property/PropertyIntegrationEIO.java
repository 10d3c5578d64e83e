/*
 * Holds the integration switch and capacitor list for the EIO integration, filling the list with
 * three default tiers and saving the plugin config the first time an empty list is read.
 */
package ru.bravazo.senergetics.config.property;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import ru.bravazo.senergetics.SEnergetics;

@SuppressWarnings("MissingJavadoc")
public class PropertyIntegrationEIO {

	public PropertyIntegrationEIO(boolean enabled, List<PropertyCapacitor> capacitors) {
		this.enabled = enabled;
		this.capacitors = capacitors;
	}

	/**
	 * Stays false unless the two-argument constructor supplies true, since there is no setter.
	 */
	@Getter
	private boolean enabled = false;

	public PropertyIntegrationEIO() {
	}

	private List<PropertyCapacitor> capacitors = new ArrayList<>();

	/**
	 * The returned list is the stored one, so changes by callers show up on later calls.
	 */
	public List<PropertyCapacitor> getCapacitors() {
		// After filling, the list is no longer empty, so the defaults are added and saved only
		// once per empty list.
		if (capacitors.isEmpty()) {
			// The tiers double each step, storing 1,000,000 then 2,000,000 then 4,000,000, and
			// each extracts four times what it receives, for example 800 against 200.
			capacitors.add(PropertyCapacitor.builder()
					.name("silver")
					.maxEnergyStored(1000000)
					.maxEnergyExtracted(800)
					.maxEnergyReceived(200)
					.build());
			capacitors.add(PropertyCapacitor.builder()
					.name("lead")
					.maxEnergyStored(2000000)
					.maxEnergyExtracted(1600)
					.maxEnergyReceived(400)
					.build());
			capacitors.add(PropertyCapacitor.builder()
					.name("melodic")
					.maxEnergyStored(4000000)
					.maxEnergyExtracted(3200)
					.maxEnergyReceived(800)
					.build());

			// Writes the new defaults to disk so they appear in the config file; this needs the
			// plugin instance to exist before the first call.
			SEnergetics.getInstance().getConfig().writeToDiskSafe();
		}
		return capacitors;
	}
}
