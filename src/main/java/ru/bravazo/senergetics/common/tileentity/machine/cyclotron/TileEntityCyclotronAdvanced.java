/*
 * Cyclotron variant that differs from the shared cyclotron base only in the advanced inventory it
 * returns when the base calls createInventory.
 */
package ru.bravazo.senergetics.common.tileentity.machine.cyclotron;

import ru.bravazo.senergetics.common.inventory.InventoryCyclotronAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCyclotron;

public class TileEntityCyclotronAdvanced extends TileEntityCyclotron<TileEntityCyclotronAdvanced, InventoryCyclotronAdvanced> {

    @Override
    protected InventoryCyclotronAdvanced createInventory() {
        return new InventoryCyclotronAdvanced(this);
    }

}
