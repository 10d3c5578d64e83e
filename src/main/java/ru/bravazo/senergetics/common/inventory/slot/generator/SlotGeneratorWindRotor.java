/*
 * Wind generator slot that accepts only stacks whose item is an ItemWindRotor.
 */
package ru.bravazo.senergetics.common.inventory.slot.generator;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryEnergyGeneratorWind;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindRotor;

public class SlotGeneratorWindRotor extends SlotGeneratorWind {
    public SlotGeneratorWindRotor(InventoryEnergyGeneratorWind inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    /**
     * A null stack fails the first test, so the instanceof check never sees null, and any item
     * that is not an ItemWindRotor is refused.
     */
    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return itemStack != null && itemStack.func_77973_b() instanceof ItemWindRotor;
    }
}
