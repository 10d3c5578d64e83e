/*
 * Inventory for an energy sender tile entity, with a caller-chosen slot count passed straight to
 * InventoryTileEntity.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;

public class InventoryEnergySender extends InventoryTileEntity<TileEntityEnergySender> {
    public InventoryEnergySender(TileEntityEnergySender tileEntity, int inventorySize) {
        super(tileEntity, inventorySize);
    }
}
