/*
 * Cyclotron variant that plugs the base inventory into the shared cyclotron logic through
 * createInventory and otherwise inherits all processing unchanged.
 */
package ru.bravazo.senergetics.common.tileentity.machine.cyclotron;

import ru.bravazo.senergetics.common.inventory.InventoryCyclotronBase;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCyclotron;

public class TileEntityCyclotronBase extends TileEntityCyclotron<TileEntityCyclotronBase, InventoryCyclotronBase> {

    @Override
    protected InventoryCyclotronBase createInventory() {
        return new InventoryCyclotronBase(this);
    }

}
