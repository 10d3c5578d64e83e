/*
 * Plain slot that only narrows the constructor to assembler inventories, keeping every default
 * slot rule.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.Slot;

import ru.bravazo.senergetics.common.inventory.InventoryAssembler;

public class SlotAssembler extends Slot {

    public SlotAssembler(InventoryAssembler<?, ?> inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
    }

}
