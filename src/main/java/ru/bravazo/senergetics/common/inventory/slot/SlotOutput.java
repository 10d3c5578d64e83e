package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A machine's output slot: items can be taken out but nothing can be put in.
 */
public class SlotOutput extends Slot {

    public SlotOutput(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return false;
    }
}
