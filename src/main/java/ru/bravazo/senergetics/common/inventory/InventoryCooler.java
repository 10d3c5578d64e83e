/*
 * Two-slot sided inventory for the cooler. Slot 0 takes only stacks accepted by the tile entity's
 * fluid input slot, and slot 1 can only be emptied. The same slot array is exposed on every side.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.TileEntityCooler;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryCooler extends InventoryTileEntity<TileEntityCooler> implements ISidedInventory {

    /**
     * Static, so every cooler instance shares this one array.
     */
    private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(2, 0);

    public InventoryCooler(TileEntityCooler tileEntity) {
        super(tileEntity, 2);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // The null check comes before func_75214_a on the fluid input slot, so that call never
        // sees null.
        return slot == 0
                && stack != null
                && tileEntity.getSlotFluidInput().func_75214_a(stack);
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return func_94041_b(slot, itemStack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        // && binds tighter than ||, so slot 0 comes out only through side 0 and slot 1 through any
        // side; slot 0 on side 3 gives false.
        return slot == 0 && side == 0
                || slot == 1;
    }
}
