/*
 * Thirteen-slot sided inventory for the smelter in which slots 0 to 2 are inputs and slots 3 to 12
 * are outputs. Every side sees the same ACCESSIBLE_SLOTS list.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.slot.SlotSmelterInput;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySmelter;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventorySmelter extends InventoryTileEntity<TileEntitySmelter> implements ISidedInventory {

    private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(9, 0);

    public InventorySmelter(TileEntitySmelter tileEntity) {
        super(tileEntity, 13);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // An input slot still rejects any stack SlotSmelterInput does not accept.
        return slot < 3 && SlotSmelterInput.accepts(stack); // slots 0, 1, 2 is input
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        // Automation uses the same input-only rule as func_94041_b, so output slots never take
        // pushed items.
        return func_94041_b(slot, stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return slot > 2; // slots 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 is output
    }
}
