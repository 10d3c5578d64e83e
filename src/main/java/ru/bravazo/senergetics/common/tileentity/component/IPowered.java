/*
 * Lets components such as UpgradesCollector reach a tile's PowerComponent.
 */
package ru.bravazo.senergetics.common.tileentity.component;

public interface IPowered {

    PowerComponent getPowerComponent();
}
