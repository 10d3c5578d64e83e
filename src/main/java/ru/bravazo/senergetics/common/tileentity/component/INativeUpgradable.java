package ru.bravazo.senergetics.common.tileentity.component;

import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;

public interface INativeUpgradable {
    /**
     * The result reports whether this component accepted the upgrade.
     */
    boolean applyNativeUpgrade(ItemNativeUpgrade upgrade);

    /**
     * Whether applyNativeUpgrade would accept the upgrade, without applying it.
     */
    default boolean canApplyNativeUpgrade(ItemNativeUpgrade upgrade) {
        return false;
    }
}
