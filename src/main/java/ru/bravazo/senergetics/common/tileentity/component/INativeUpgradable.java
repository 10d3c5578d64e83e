package ru.bravazo.senergetics.common.tileentity.component;

import ru.bravazo.senergetics.common.item.upgrade.ItemNativeUpgrade;

public interface INativeUpgradable {
    /**
     * The result reports whether this component accepted the upgrade.
     */
    boolean applyNativeUpgrade(ItemNativeUpgrade upgrade);
}
