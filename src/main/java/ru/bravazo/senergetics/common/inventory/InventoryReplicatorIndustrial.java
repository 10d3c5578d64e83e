/*
 * Fourteen-slot replicator inventory that returns one shared ACCESSIBLE_SLOTS array for every
 * side, the same array InventoryReplicator checks when deciding extraction.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorIndustrial;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryReplicatorIndustrial extends InventoryReplicator<TileEntityReplicatorIndustrial, InventoryReplicatorIndustrial> {

    private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(7, 3);

    public InventoryReplicatorIndustrial(TileEntityReplicatorIndustrial tileEntity) {
        super(tileEntity, 14);
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }
}
