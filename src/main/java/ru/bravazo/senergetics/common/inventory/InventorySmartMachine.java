/*
 * Twenty-slot inventory, five by four, for smart machine tile entities; the constructor casts its
 * argument to T before passing it on.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMachine;

public class InventorySmartMachine<T extends TileEntitySmartMachine<T>> extends InventoryTileEntity<T> {

    public InventorySmartMachine(TileEntitySmartMachine<T> tileEntitySmartMachine) {
        super((T) tileEntitySmartMachine, 5 * 4);
    }
}
