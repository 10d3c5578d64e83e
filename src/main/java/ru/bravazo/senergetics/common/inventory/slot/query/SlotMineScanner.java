/*
 * Query inventory slot that takes a mine scanner only when that scanner's hasMine reports true for
 * the stack, while the static accepts lets other code run the same test.
 */
package ru.bravazo.senergetics.common.inventory.slot.query;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryQuery;
import ru.bravazo.senergetics.common.item.tool.ItemMineScanner;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class SlotMineScanner extends Slot {

    public SlotMineScanner(InventoryQuery inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }

    /**
     * When the stack's item is not an ItemMineScanner, the Optional is empty and the result is
     * false, so hasMine is never called.
     */
    public static boolean accepts(ItemStack stack) {
        return ItemStackHelper.getItemInstanceOptional(stack, ItemMineScanner.class)
                .map(scanner -> scanner.hasMine(stack))
                .orElse(false);
    }
}
