/*
 * Base sided inventory for replicator tile entities. Subclasses set the size and the exposed
 * slots, every slot refuses insertion, and extraction is tested against the exposed list.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public abstract class InventoryReplicator<T extends TileEntityReplicator<T, I>, I extends InventoryReplicator<T, I>> extends InventoryTileEntity<T> implements ISidedInventory {

    public InventoryReplicator(T tileEntity, int inventorySize) {
        super(tileEntity, inventorySize);
    }

    @Override
    public abstract int[] func_94128_d(int side);

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return false;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        // The subclass's list for the same side is fetched again on each call, so changing
        // func_94128_d changes what inBounds accepts for extraction.
        return ArraysUtils.inBounds(slot, func_94128_d(side));
    }
}
