/*
 * Thermal material item registered under the name item_united_cog.
 */
package ru.bravazo.senergetics.common.item.integration.thermalexpansion;

public class ItemUnitedCog extends ItemThermalMaterial {

    public ItemUnitedCog() {
        super("item_united_cog");
    }
}
