/*
 * Crystallizer inventory bound to the neutronium crystallizer tile entity; it adds no behaviour
 * and only fixes InventoryCrystallizer's generic types.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNeutronium;

public class InventoryCrystallizerNeutronium extends InventoryCrystallizer<TileEntityCrystallizerNeutronium, InventoryCrystallizerNeutronium> {

    public InventoryCrystallizerNeutronium(TileEntityCrystallizerNeutronium tileEntity) {
        super(tileEntity);
    }
}
