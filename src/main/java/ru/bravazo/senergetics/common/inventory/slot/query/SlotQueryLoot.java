/*
 * Loot slot of the query inventory, where func_75214_a returns false for every stack, so items
 * cannot be inserted through this check.
 */
package ru.bravazo.senergetics.common.inventory.slot.query;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryQuery;

public class SlotQueryLoot extends Slot {

    public SlotQueryLoot(InventoryQuery inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return false;
    }

}
