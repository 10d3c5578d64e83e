/*
 * Two-slot inventory stored on the given stack that accepts any stack in either slot and does
 * nothing in its open and close hooks.
 */
package ru.bravazo.senergetics.common.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryNanoAnalyzer extends InventoryForItem {

    public InventoryNanoAnalyzer(@Nullable EntityPlayer player, ItemStack stack) {
        super(player, stack, 2);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Every stack, null included, is reported valid for any slot.
        return true;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return null;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }
}
