/*
 * Holds a capacitor's name, three energy limits and an icon. Lombok generates the builder and
 * getters, and the icon setter is filled during icon registration.
 */
package ru.bravazo.senergetics.common.item.integration.enderio.capacitor;

import crazypants.enderio.power.ICapacitor;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import net.minecraft.util.IIcon;

@Builder
public class CapacitorAdvanced implements ICapacitor {

    @Setter
    @Getter
    private IIcon icon;

    @Getter
    private String name;

    @Getter
    private int maxEnergyReceived;

    @Getter
    private int maxEnergyStored;

    @Getter
    private int maxEnergyExtracted;

}
