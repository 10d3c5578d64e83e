// Replaces SimpleCore's InventoryCoreForTileEntity (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

/** Base of a tile entity's inventory (inventorySize slots): knows its tile entity; the subclass keeps the stacks. */
public abstract class InventoryCoreForTileEntity<T extends TileEntity> implements IInventory {
    private final T tileEntity;

    protected InventoryCoreForTileEntity(int inventorySize, T tileEntity) {
        this.tileEntity = tileEntity;
    }

    public T getTileEntity() {
        return tileEntity;
    }
}
