/*
 * Centrifuge input slot that accepts a stack when the mod's centrifuge recipe manager finds a
 * recipe for it. The static accepts lets other code apply the same test.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryThermalCentrifuge;

public class SlotThermalCentrifuge extends Slot {

    public SlotThermalCentrifuge(InventoryThermalCentrifuge inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return SlotThermalCentrifuge.accepts(itemStack);
    }

    public static boolean accepts(ItemStack itemStack) {

        SEnergetics sEnergetics = SEnergetics.getInstance();

        return sEnergetics.getRegistry().getRecipeManagerCentrifuge().findRecipe(itemStack).isPresent();

    }

}
