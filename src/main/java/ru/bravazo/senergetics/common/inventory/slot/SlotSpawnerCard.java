/*
 * Limits a slot to spawner cards and holds at most one card. The static test can be reused outside
 * the slot.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerCard;

/**
 * Takes spawner cards, one per slot.
 */
public class SlotSpawnerCard extends Slot {

    public SlotSpawnerCard(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // Matches by item class, so any subclass passes whatever its damage or tag.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemSpawnerCard;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }

    @Override
    public int func_75219_a() {
        // Caps the slot at one item, so a stack of cards goes in one at a time.
        return 1;
    }
}
