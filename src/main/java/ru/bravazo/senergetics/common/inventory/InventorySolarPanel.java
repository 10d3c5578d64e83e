/*
 * Ten-slot solar panel inventory that reports slots through CHARGE_ITEMS_SLOTS. Slots 0 to 8 take
 * IC2 electric items, and slot 9 takes a particle collector.
 */
package ru.bravazo.senergetics.common.inventory;

import ic2.api.item.IElectricItem;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntitySolarPanel;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventorySolarPanel extends InventorySolarGenerator<TileEntitySolarPanel> {

    private static final int[] CHARGE_ITEMS_SLOTS = ArraysUtils.createIntArray(9, 0);

    public InventorySolarPanel(TileEntitySolarPanel tileEntity) {
        super(tileEntity, 10);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // A null stack fails both branches. Indices from 10 up, past the ten slots, fall through
        // to the InventoryTileEntity check.
        if (slot < 9) {
            return stack != null && stack.func_77973_b() instanceof IElectricItem;
        } else if (slot == 9) {
            return stack != null && stack.func_77973_b() instanceof ItemParticleCollector;
        }
        return super.func_94041_b(slot, stack);
    }

    @Override
    public int[] getChargeItemsSlots() {
        return CHARGE_ITEMS_SLOTS;
    }
}
