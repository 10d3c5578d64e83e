/*
 * Container for the chunk loader with one ticket slot at 154, 37, followed by the player's 27 main
 * slots and 9 hotbar slots, which are laid out here instead of through the shared helper.
 * Shift-click moves stacks between the machine group and the player group.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryChunkLoader;
import ru.bravazo.senergetics.common.inventory.slot.SlotChunkLoaderTicket;
import ru.bravazo.senergetics.common.tileentity.TileEntityChunkLoader;

public class ContainerChunkLoader extends ContainerTileEntity<TileEntityChunkLoader, InventoryChunkLoader> {

	public ContainerChunkLoader(TileEntityChunkLoader tileEntity, EntityPlayer player) {
		super(tileEntity.getInventory(), player);
	}

	@Override
	protected void bindInventory() {
		func_75146_a(new SlotChunkLoaderTicket(inventory, 0, 154, 37));
	}

	@Override
	protected void bindPlayerInventory() {
		// Player indices 9–35 form the main grid, so j + i * 9 + 9 maps row 0, column 0 to index
		// 9.
		for (int i = 0; i < 3; ++i) for (int j = 0; j < 9; ++j) func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 20 + j * 18, 83 + i * 18));
		// Hotbar indices 0–8 sit in a single row at y 141.
		for (int i = 0; i < 9; ++i) func_75146_a(new Slot(player.field_71071_by, i, 20 + i * 18, 141));
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotId) {
		Slot slot = (Slot) field_75151_b.get(slotId);
		ItemStack itemStack = null;
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemStackInSlot = slot.func_75211_c();
			itemStack = itemStackInSlot.func_77946_l();
			// The player's 36 slots are bound last, so with the single ticket slot inventoryRange
			// is 1.
			int inventoryRange = field_75151_b.size() - 36;
			if (slotId < inventoryRange) {
				// A stack from the machine is merged into the player slots, scanning from the end;
				// a stack from the player goes into the machine slots from the start. Null is
				// returned when nothing could move.
				if (!func_75135_a(itemStackInSlot, inventoryRange, field_75151_b.size(), true)) return null;
			} else if (!func_75135_a(itemStackInSlot, 0, inventoryRange, false)) return null;
			if (itemStackInSlot.field_77994_a == 0) slot.func_75215_d(null);
			else slot.func_75218_e();
			// If the count did not change, nothing moved, and returning null ends the transfer.
			if (itemStackInSlot.field_77994_a == itemStack.field_77994_a) return null;
			slot.func_82870_a(player, itemStackInSlot);
		}
		return itemStack;
	}

}
