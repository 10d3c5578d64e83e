/*
 * Slot accepting only stacks that ItemStackHelper.equalsFast matches to IC2's empty cell. The
 * stack limit is not overridden, so the default applies.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import ic2.core.Ic2Items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.simplecore.api.util.ItemStackHelper;

/**
 * Takes only empty IC2 fluid cells.
 */
public class SlotEmptyFluidCell extends Slot {

    public SlotEmptyFluidCell(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // The null check runs first, so equalsFast always receives a stack.
        return itemStack != null && ItemStackHelper.equalsFast(itemStack, Ic2Items.cell);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }
}
