/*
 * Output slot of the assembler, where func_75214_a returns false for every stack, so nothing can
 * be placed into it through this check.
 */
package ru.bravazo.senergetics.common.inventory.slot.assembler;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryAssembler;
import ru.bravazo.senergetics.common.inventory.slot.SlotAssembler;

public class SlotAssemblerOutput extends SlotAssembler {
    public SlotAssemblerOutput(InventoryAssembler<?, ?> inventory, int id, int posX, int posY) {
        super(inventory, id, posX, posY);
    }


    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return false;
    }
}
