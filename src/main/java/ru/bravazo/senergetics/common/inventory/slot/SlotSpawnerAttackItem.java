/*
 * Slot that takes any item but holds at most one at a time, keeping the default validity check.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class SlotSpawnerAttackItem extends Slot {

    public SlotSpawnerAttackItem(IInventory inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

}
