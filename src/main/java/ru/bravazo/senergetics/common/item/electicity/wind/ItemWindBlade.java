/*
 * Defines a wind blade item whose registry name ends with the wind rotor property's name, and
 * passes 64 to func_77625_d.
 */
package ru.bravazo.senergetics.common.item.electicity.wind;

import ru.bravazo.senergetics.common.item.electicity.ItemElectricity;
import ru.bravazo.senergetics.config.property.PropertyWindRotor;

public class ItemWindBlade extends ItemElectricity {

    public ItemWindBlade(PropertyWindRotor properties) {
        super("item_wind_blade_" + properties.getName());
        this.func_77625_d(64);
    }
}
