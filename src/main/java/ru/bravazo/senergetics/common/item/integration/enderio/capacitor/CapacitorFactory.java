/*
 * Creates a CapacitorAdvanced from a PropertyCapacitor by copying the name and the received,
 * stored and extracted energy limits. The icon stays unset until icon registration.
 */
package ru.bravazo.senergetics.common.item.integration.enderio.capacitor;

import ru.bravazo.senergetics.config.property.PropertyCapacitor;

public class CapacitorFactory {

    public static CapacitorAdvanced create(PropertyCapacitor properties) {
        return CapacitorAdvanced.builder()
                .name(properties.getName())
                .maxEnergyReceived(properties.getMaxEnergyReceived())
                .maxEnergyStored(properties.getMaxEnergyStored())
                .maxEnergyExtracted(properties.getMaxEnergyExtracted())
                .build();
    }
}
