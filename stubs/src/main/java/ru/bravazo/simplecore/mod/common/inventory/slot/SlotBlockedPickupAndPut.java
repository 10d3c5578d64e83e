// Replaces SimpleCore's SlotBlockedPickupAndPut (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A slot the player can neither take from nor put into (e.g. the hotbar slot of the item whose screen is open). */
public class SlotBlockedPickupAndPut extends SlotBlockedPickup {
    public SlotBlockedPickupAndPut(IInventory inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
