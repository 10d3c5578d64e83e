/*
 * Nine-slot sided inventory for the refrigerant factory that exposes slots 1, 3 and 4 on every
 * side.
 */
package ru.bravazo.senergetics.common.inventory;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.slot.SlotEmptyFluidCell;
import ru.bravazo.senergetics.common.inventory.slot.SlotLapisLazuli;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityRefrigerantFactory;

public class InventoryRefrigerantFactory extends InventoryTileEntity<TileEntityRefrigerantFactory> implements ISidedInventory {

	private static final int[] ACCESSIBLE_SLOTS = {1, 3, 4};

	public InventoryRefrigerantFactory(TileEntityRefrigerantFactory tileEntity) {
		super(tileEntity, 9);
	}

	@Override
	public int[] func_94128_d(int side) {
		return ACCESSIBLE_SLOTS;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Slot 4 defers to SlotLapisLazuli and slot 1 to SlotEmptyFluidCell. Every other slot
		// rejects, slot 3 included, so automation can insert only into 1 and 4.
		if (slot == 4) {
			return SlotLapisLazuli.accepts(stack);
		}
		if (slot == 1) {
			return SlotEmptyFluidCell.accepts(stack);
		}
		return false;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		// Slot 3 is the only extraction point, regardless of side and stack.
		return slot == 3;
	}
}
