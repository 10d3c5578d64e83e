/*
 * Slot whose items must be block items resolving to Blocks.field_150425_aM, with up to 64 fitting.
 * isMatches is static so other code can test stacks the same way.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class SlotSoulSand extends Slot {

    public SlotSoulSand(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean isMatches(ItemStack itemStack) {
        // Null stacks fail first, and the ItemBlock check runs before the item is resolved to its
        // block.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemBlock &&
                Block.func_149634_a(itemStack.func_77973_b()) == Blocks.field_150425_aM;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return SlotSoulSand.isMatches(itemStack);
    }

    @Override
    public int func_75219_a() {
        return 64;
    }

}
