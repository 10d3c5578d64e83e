/*
 * Slot accepting one item of any ItemChunkLoaderTicket class, so every ticket tier fits.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.tool.ItemChunkLoaderTicket;

/**
 * Takes one chunk loader ticket of any tier.
 */
public class SlotChunkLoaderTicket extends Slot
{
    public SlotChunkLoaderTicket(IInventory inventory, int slotIndex, int posX, int posY)
    {
        super(inventory, slotIndex, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack)
    {
        // A null stack is refused before its item is checked.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemChunkLoaderTicket;
    }

    @Override
    public int func_75219_a()
    {
        // One ticket at a time, even when tickets stack higher.
        return 1;
    }
}
