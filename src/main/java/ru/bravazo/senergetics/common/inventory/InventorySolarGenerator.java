/*
 * Abstract base for solar generator inventories; each subclass must report which slot indices hold
 * items to charge.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorSolar;

public abstract class InventorySolarGenerator<T extends TileEntityEnergyGeneratorSolar<T,?>> extends InventoryTileEntity<T> {

    public InventorySolarGenerator(T tileEntity, int inventorySize) {
        super(tileEntity, inventorySize);
    }

    public abstract int[] getChargeItemsSlots();
}
