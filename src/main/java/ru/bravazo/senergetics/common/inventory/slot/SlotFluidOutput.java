package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;

/**
 * Where a machine puts the fluid containers it has filled or emptied: output only.
 */
public class SlotFluidOutput extends SlotOutput {

    public SlotFluidOutput(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }
}
