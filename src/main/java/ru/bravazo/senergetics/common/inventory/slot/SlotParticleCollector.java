/*
 * Limits a slot to particle collector items. One static test serves both the slot's item check and
 * any other caller that needs the same rule.
 */
package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;

/**
 * Takes particle collectors (solar panel, composer, spawner).
 */
public class SlotParticleCollector extends Slot {

    public SlotParticleCollector(IInventory inventory, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
    }

    public static boolean accepts(ItemStack itemStack) {
        // Any subclass of ItemParticleCollector passes. instanceof is false for a null item, so
        // only a null stack needs its own check.
        return itemStack != null && itemStack.func_77973_b() instanceof ItemParticleCollector;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return accepts(itemStack);
    }
}
