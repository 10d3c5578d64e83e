// Replaces SimpleCore's SlotInventoryCoreForItem (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.simplecore.mod.common.item.ItemBackpack;

/** A slot of an item's own inventory: takes any stack but another item with an inventory (a backpack). */
public class SlotInventoryCoreForItem extends Slot {
    public SlotInventoryCoreForItem(IInventory inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return stack != null && !(stack.func_77973_b() instanceof ItemBackpack);
    }
}
