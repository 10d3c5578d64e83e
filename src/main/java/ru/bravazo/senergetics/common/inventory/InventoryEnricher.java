/*
 * Nine-slot sided inventory for enricher tile entities that shows the same slot list on every
 * side. Insertion from any side reuses func_94041_b, and extraction is allowed only from slots 2
 * and 4.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityEnricher;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryEnricher<T extends TileEntityEnricher<T, ?>> extends InventoryTileEntity<T> implements ISidedInventory {
    private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(8, 0);

    public InventoryEnricher(T tileEntity) {
        super(tileEntity, 9);
    }

    @Override
    public int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    /**
     * Slots 0 and 1 take any stack the recipe manager lists as an input. The slot whose index
     * matches the fluid input slot defers to that slot's func_75214_a. Every other slot rejects.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // slot < 2 - slots for items
        return (slot < 2 && tileEntity.getRecipeManager().containsInputInRecipes(stack)) || (tileEntity.getSlotFluidInput().getSlotIndex() == slot && tileEntity.getSlotFluidInput().func_75214_a(stack));
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return func_94041_b(slot, itemStack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        // Side and stack are ignored; only the index decides.
        return slot == 2 || slot == 4;
    }
}
