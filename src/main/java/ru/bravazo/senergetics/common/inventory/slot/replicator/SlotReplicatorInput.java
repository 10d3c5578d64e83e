/*
 * Replicator input slot that accepts a stack only when the replicator recipe manager finds a
 * recipe for it.
 */
package ru.bravazo.senergetics.common.inventory.slot.replicator;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryMatterReplicator;

public class SlotReplicatorInput extends SlotReplicator {
    public SlotReplicatorInput(InventoryMatterReplicator inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }

    /**
     * Static so the same test works without a slot instance, and null is rejected before the
     * registry lookup is reached.
     */
    public static boolean accepts(ItemStack itemStack) {
        if (itemStack == null) {
            return false;
        }

        return SEnergetics.getInstance().getRegistry().getRecipeManagerMatterReplicator().findRecipe(itemStack).isPresent();
    }

}
