/*
 * Base class for Thermal material items, placing every subclass in ThermalFoundation's common
 * creative tab.
 */
package ru.bravazo.senergetics.common.item.integration.thermalexpansion;

import cofh.thermalfoundation.ThermalFoundation;

import ru.bravazo.senergetics.common.item.ItemSE;

public class ItemThermalMaterial extends ItemSE {

    public ItemThermalMaterial(String name) {
        super(name);
        this.func_77637_a(ThermalFoundation.tabCommon);
    }
}
