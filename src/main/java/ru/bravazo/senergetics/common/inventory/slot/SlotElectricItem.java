/*
 * Slot for tile entity inventories that accepts any stack whose item implements the IC2 electric
 * item interface. Empty input is refused, and up to 64 items fit.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import ic2.api.item.IElectricItem;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;

public class SlotElectricItem extends Slot {

    public SlotElectricItem(InventoryTileEntity<?> inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        if (itemStack == null) return false;

        return itemStack.func_77973_b() instanceof IElectricItem;
    }

    @Override
    public int func_75219_a() {
        return 64;
    }

}
