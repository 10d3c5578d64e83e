/*
 * Thermal material item registered under the name item_united_ingot.
 */
package ru.bravazo.senergetics.common.item.integration.thermalexpansion;

public class ItemUnitedIngot extends ItemThermalMaterial {

    public ItemUnitedIngot() {
        super("item_united_ingot");
    }
}
