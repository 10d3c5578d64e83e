/*
 * Assembler slot that leaves the decision on what it accepts to the inventory behind it.
 */
package ru.bravazo.senergetics.common.inventory.slot.assembler;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryAssembler;
import ru.bravazo.senergetics.common.inventory.slot.SlotAssembler;

public class SlotAssemblerInput extends SlotAssembler
{
    public SlotAssemblerInput(InventoryAssembler<?, ?> inventory, int id, int posX, int posY)
    {
        super(inventory, id, posX, posY);
    }


    /**
     * Passes this slot's own index with the stack, so the inventory can apply a different rule for
     * each slot.
     */
    @Override
    public boolean func_75214_a(ItemStack itemStack)
    {
        return field_75224_c.func_94041_b(getSlotIndex(), itemStack);
    }
}
