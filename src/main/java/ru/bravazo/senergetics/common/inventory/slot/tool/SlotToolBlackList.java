/*
 * Blacklist slot for an electric tool, whose slotClick puts a single-count stack made from the
 * clicked stack into the slot and hands nothing back.
 */
package ru.bravazo.senergetics.common.inventory.slot.tool;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.simplecore.mod.common.inventory.slot.SlotBlockedPickup;

public class SlotToolBlackList<T extends ItemElectricTool>  extends SlotBlockedPickup {

    public SlotToolBlackList(InventoryElectricTool<T> inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    /**
     * Returns 1, matching the count of 1 that slotClick stores.
     */
    @Override
    public int func_75219_a() {
        return 1;
    }

    /**
     * Clears any content first, so a null argument leaves the slot empty. Otherwise it stores the
     * result of func_77946_l with field_77994_a forced to 1, and returns null in both cases.
     */
    public ItemStack slotClick(@Nullable ItemStack itemStackToSlot) {
        if (func_75216_d()) {
            func_75215_d(null);
        }

        if (itemStackToSlot != null) {
            itemStackToSlot = itemStackToSlot.func_77946_l();
            itemStackToSlot.field_77994_a = 1;
            func_75215_d(itemStackToSlot);
        }

        return null;
    }
}
