/*
 * Nine-slot replicator inventory that exposes only slot 4 on every side; InventoryReplicator tests
 * extraction against this one-slot list.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorAdvanced;

public class InventoryReplicatorAdvanced extends InventoryReplicator<TileEntityReplicatorAdvanced, InventoryReplicatorAdvanced> {

    private static final int[] ACCESSIBLE_SLOTS = new int[] {4};

    public InventoryReplicatorAdvanced(TileEntityReplicatorAdvanced tileEntity) {
        super(tileEntity, 9);
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }
}
