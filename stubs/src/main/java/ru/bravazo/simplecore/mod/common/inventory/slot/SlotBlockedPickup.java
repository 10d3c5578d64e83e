// Replaces SimpleCore's SlotBlockedPickup (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.common.inventory.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/** A slot the player cannot take a stack out of. */
public class SlotBlockedPickup extends Slot {
    public SlotBlockedPickup(IInventory inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        return false;
    }
}
