/*
 * Shared base for the wind generator slots, adding nothing to Slot except tying the constructor to
 * InventoryEnergyGeneratorWind.
 */
package ru.bravazo.senergetics.common.inventory.slot.generator;

import net.minecraft.inventory.Slot;

import ru.bravazo.senergetics.common.inventory.InventoryEnergyGeneratorWind;

public class SlotGeneratorWind extends Slot {

    public SlotGeneratorWind(InventoryEnergyGeneratorWind inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }
}
