/*
 * Defines a wind upgrade item with one variant per Type constant; the lowercased constant name
 * forms the registry suffix.
 */
package ru.bravazo.senergetics.common.item.electicity.wind;

import lombok.Getter;

import ru.bravazo.senergetics.common.item.electicity.ItemElectricity;

public class ItemWindUpgrade extends ItemElectricity {

    @Getter
    private final Type type;

    public ItemWindUpgrade(Type type) {
        // For example, STORM yields item_wind_upgrade_storm.
        super("item_wind_upgrade_" + type.name().toLowerCase());
        this.type = type;
    }

    public enum Type {
        HEIGHT, STORM
    }
}
