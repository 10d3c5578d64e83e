/*
 * Eighteen-slot solar generator inventory for the particle collector composer, whose charge slots
 * are reported through CHARGE_ITEMS_SLOTS.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityParticleCollectorComposer;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryParticleCollectorComposer extends InventorySolarGenerator<TileEntityParticleCollectorComposer> {

    private static final int[] CHARGE_ITEMS_SLOTS = ArraysUtils.createIntArray(9, 9);

    public InventoryParticleCollectorComposer(TileEntityParticleCollectorComposer tileEntity) {
        super(tileEntity, 18);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // The slot index is not checked, so every slot accepts only ItemParticleCollector stacks,
        // and null is rejected.
        return stack != null && stack.func_77973_b() instanceof ItemParticleCollector;
    }

    @Override
    public int[] getChargeItemsSlots() {
        return CHARGE_ITEMS_SLOTS;
    }
}
