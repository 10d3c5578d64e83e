/*
 * Lets a slot take wither skeleton skulls only, in full stacks, using one public static test.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Takes only wither skeleton skulls: the skull item with damage 1.
 */
public class SlotWitherSkull extends Slot
{
    public SlotWitherSkull(IInventory inventory, int slotIndex, int posX, int posY)
    {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean isMatches(ItemStack itemStack)
    {
        // Both the item and the damage value must match; the tag is not examined.
        return itemStack != null && itemStack.func_77973_b() == Items.field_151144_bL && itemStack.func_77960_j() == 1;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack)
    {
        return SlotWitherSkull.isMatches(itemStack);
    }

    @Override
    public int func_75219_a()
    {
        // Allows up to 64 skulls here, unlike the single-item spawner and cyclotron slots.
        return 64;
    }
}
