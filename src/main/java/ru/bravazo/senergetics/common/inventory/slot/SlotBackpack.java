/*
 * Slot for the backpack that receives an electric tool's drops: it accepts only ItemBackpack items
 * and holds one at a time. accepts is static, so a stack can be tested without a slot.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.simplecore.mod.common.item.ItemBackpack;

/**
 * Takes a backpack, which receives the drops of an electric tool; one item.
 */
public class SlotBackpack extends Slot {

    public SlotBackpack(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // A null stack is refused.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemBackpack;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }

    @Override
    public int func_75219_a() {
        // One item, whatever the backpack's own stack size.
        return 1;
    }
}
