/*
 * Crystallizer inventory bound to the nitrogen crystallizer tile entity; it adds no behaviour and
 * only fixes InventoryCrystallizer's generic types.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNitrogen;

public class InventoryCrystallizerNitrogen extends InventoryCrystallizer<TileEntityCrystallizerNitrogen, InventoryCrystallizerNitrogen> {

    public InventoryCrystallizerNitrogen(TileEntityCrystallizerNitrogen tileEntity) {
        super(tileEntity);
    }
}
