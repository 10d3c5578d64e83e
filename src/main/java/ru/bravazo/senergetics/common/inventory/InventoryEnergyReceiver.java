/*
 * Inventory for an energy receiver tile entity whose slot count comes from the caller and goes
 * unchanged to InventoryTileEntity.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyReceiver;

public class InventoryEnergyReceiver extends InventoryTileEntity<TileEntityEnergyReceiver> {
    public InventoryEnergyReceiver(TileEntityEnergyReceiver tileEntity, int inventorySize) {
        super(tileEntity, inventorySize);
    }
}
