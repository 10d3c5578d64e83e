/*
 * Nineteen-slot thermal centrifuge inventory where only slots 0–2 take stacks, and only stacks
 * that SlotThermalCentrifuge.accepts allows. Sided insertion applies that same check on every
 * face, and extraction is open from slots 3–14 on any face, so slots 15–18 can't be pulled out by
 * automation.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.slot.SlotThermalCentrifuge;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityThermalCentrifuge;
import ru.bravazo.simplecore.api.util.ArraysUtils;

public class InventoryThermalCentrifuge extends InventoryTileEntity<TileEntityThermalCentrifuge> implements ISidedInventory {

	private static final int[] ACCESSIBLE_SLOTS = ArraysUtils.createIntArray(15, 0);

	public InventoryThermalCentrifuge(TileEntityThermalCentrifuge tileEntity) {
		super(tileEntity, 19);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Slot 3 and above are refused even for an accepted stack, so outputs can only be filled
		// by the machine itself.
		return slot < 3 && SlotThermalCentrifuge.accepts(stack);
	}

	@Override
	public int[] func_94128_d(int side) {
		return ACCESSIBLE_SLOTS;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return slot > 2 && slot < 15;
	}

}
