/*
 * Cyclotron container built from slot-index arrays that the inventory supplies. Fuel slots are
 * placed in a ring, output slots stack downward at x 135 from y 54, and upgrade slots stack
 * downward at x 164 from y 36, 18 pixels apart. The player inventory starts at 20, 132.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryCyclotron;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.inventory.slot.cyclotron.SlotCyclotronFuel;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCyclotron;

public class ContainerCyclotron<T extends TileEntityCyclotron<T,I>, I extends InventoryCyclotron<T, I>> extends ContainerTileEntity<T,I> {

	public ContainerCyclotron(I inventory, EntityPlayer player) {
		super(inventory, player);
	}

	@Override
	protected void bindInventory() {
		// Slot indices come from the inventory, so the counts and order of container slots follow
		// whatever arrays it returns.
		final int[] fuelSlots = inventory.getFuelSlots();
		final int[] outputSlots = inventory.getOutputSlots();
		final int[] upgradeSlots = inventory.getUpgradeSlots();
		int i;
		// Fuel slots are laid out in a ring
		for (i = 0; i < fuelSlots.length; i++) {
			// Each fuel slot starts at 59, 26 and its position is overridden by ring index. Index
			// 1 gets 85, 36, index 2 gets 95, 62, index 4 gets 59, 98 and index 6 gets 23, 62. Any
			// index from 8 up keeps 59, 26 and overlaps index 0.
			int posX = 59;
			int posY = 26;
			if (i == 1 || i == 3) posX = 85;
			if (i == 5 || i == 7) posX = 33;
			if (i == 1 || i == 7) posY = 36;
			if (i == 3 || i == 5) posY = 88;
			if (i == 2 || i == 6) posY = 62;
			if (i == 2) posX = 95;
			if (i == 4) posY = 98;
			if (i == 6) posX = 23;
			func_75146_a(new SlotCyclotronFuel(inventory, fuelSlots[i], posX, posY));
		}
		for (i = 0; i < outputSlots.length; i++) func_75146_a(new SlotOutput(inventory, outputSlots[i], 135, 54 + 18 * i));
		for (i = 0; i < upgradeSlots.length; i++) func_75146_a(new SlotMachineUpgrade(inventory, upgradeSlots[i], 164, 36 + 18 * i));
	}

	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 132);
	}

}
