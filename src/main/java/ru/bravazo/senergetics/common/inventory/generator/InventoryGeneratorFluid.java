/*
 * Abstract inventory base for fluid generators, binding a generator tile entity type to its own
 * inventory type through self-referencing generics and passing the slot count upward.
 */
package ru.bravazo.senergetics.common.inventory.generator;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;

public abstract class InventoryGeneratorFluid<T extends TileEntityGeneratorFluid<T, I>, I extends InventoryGeneratorFluid<T, I>>
        extends InventoryTileEntity<T> {

    public InventoryGeneratorFluid(T tileEntity, int inventorySize) {
        super(tileEntity, inventorySize);
    }

}
