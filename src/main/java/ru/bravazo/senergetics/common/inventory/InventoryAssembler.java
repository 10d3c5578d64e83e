/*
 * Sided-inventory base for the assembler machines. Every side sees one slot array spanning the
 * whole inventory. Insertion from any side defers to the subclass's func_94041_b, and each
 * subclass decides extraction in func_102008_b.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public abstract class InventoryAssembler<T extends TileEntityAssembler<T, I, ?>, I extends InventoryAssembler<T, I>>
        extends InventoryTileEntity<T> implements ISidedInventory {

    private final int[] accessibleSlots;

    public InventoryAssembler(T tileEntity, int inventorySize) {
        super(tileEntity, inventorySize);
        // Built once per instance from the inventory size, starting at 0, and returned as the same
        // array for every side.
        this.accessibleSlots = ArraysUtils.createIntArray(inventorySize, 0);
    }

    @Override
    public int[] func_94128_d(int side) {
        return accessibleSlots;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return func_94041_b(slot, itemStack);
    }

    @Override
    public abstract boolean func_102008_b(int slot, ItemStack itemStack, int side);
}
