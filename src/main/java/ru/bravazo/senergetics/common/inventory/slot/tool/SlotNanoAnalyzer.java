/*
 * Nano analyzer slot whose forInput flag, fixed at construction, decides whether the slot accepts
 * anything at all.
 */
package ru.bravazo.senergetics.common.inventory.slot.tool;

import ic2.core.Ic2Items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotNanoAnalyzer extends Slot {

    private final boolean forInput;

    public SlotNanoAnalyzer(IInventory inventory, int index, int posX, int posY, boolean forInput) {
        super(inventory, index, posX, posY);
        this.forInput = forInput;
    }

    /**
     * A slot without forInput refuses every stack, and an input slot compares items by identity
     * with the item of Ic2Items.cropSeed.
     */
    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return forInput && itemStack != null && itemStack.func_77973_b() == Ic2Items.cropSeed.func_77973_b();
    }
}
