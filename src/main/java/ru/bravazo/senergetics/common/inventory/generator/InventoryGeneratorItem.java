/*
 * Base inventory for item generators that also exposes sided access for automation. Subclasses
 * decide which slots a side reaches and what a slot accepts. Sided insertion reuses that per-slot
 * check.
 */
package ru.bravazo.senergetics.common.inventory.generator;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;

public abstract class InventoryGeneratorItem<T extends TileEntityGeneratorItem<T, I, ?>, I extends InventoryGeneratorItem<T, I>>
        extends InventoryTileEntity<T>
        implements ISidedInventory {

    public InventoryGeneratorItem(T tileEntity, int inventorySize) {
        super(tileEntity, inventorySize);
    }

    @Override
    public abstract int[] func_94128_d(int side);

    @Override
    public abstract boolean func_94041_b(int slot, ItemStack itemStack);

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return this.func_94041_b(slot, itemStack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        // Extraction ignores the side and the stack, so only slot 0 can be emptied.
        return slot == 0;
    }

}
