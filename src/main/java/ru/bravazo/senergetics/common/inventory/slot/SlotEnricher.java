/*
 * Slot that admits a stack only when the enricher tile entity's recipe manager lists it as an
 * input. The typed inventory is kept so that lookup needs no cast.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryEnricher;

public class SlotEnricher<I extends InventoryEnricher<?>> extends Slot {

    private final I inventory;

    public SlotEnricher(I inventory, int id, int position_x, int position_y) {
        super(inventory, id, position_x, position_y);
        this.inventory = inventory;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return inventory.getTileEntity().getRecipeManager().containsInputInRecipes(itemStack);
    }
}
