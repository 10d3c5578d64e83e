/*
 * Item generator screen, built from a tile entity whose inventory it wraps. It adds an output slot
 * on inventory index 0, then a column of the tile entity's additional slots, then a column of
 * upgrade slots. The player inventory goes at x 20, y 104.
 */
package ru.bravazo.senergetics.common.inventory.container.generator;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorItem;
import ru.bravazo.senergetics.common.inventory.slot.SlotAdditionalItemGenerator;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;

public class ContainerGeneratorItem<T extends TileEntityGeneratorItem<T, I, ?>, I extends InventoryGeneratorItem<T, I>>
extends ContainerTileEntity<T, I>{

	public ContainerGeneratorItem(T tileEntity, EntityPlayer player) {
		super(tileEntity.getInventory(), player);
	}

	@SuppressWarnings("unchecked")
	protected void bindInventory() {
		func_75146_a(new SlotOutput(inventory, 0, 92, 47));
		
		// Both index lists come from the tile entity, not the inventory, and an empty list adds no
		// slots.
		int[] additionalTilesSlots = inventory.getTileEntity().getAdditionalTilesSlots();
		int[] upgradeSlots = inventory.getTileEntity().getUpgradeSlots();
		
		for (int i = 0; i < additionalTilesSlots.length; i++) {
			int slot = additionalTilesSlots[i];
			// The (i - 1) term starts the column one row above y 48, so entries 0, 1 and 2 land at
			// y 30, 48 and 66.
			func_75146_a(new SlotAdditionalItemGenerator<>(inventory, slot, 38, 48 + 18 * (i - 1)));
		}

		for (int i = 0; i < upgradeSlots.length; i++) {
			int slot = upgradeSlots[i];
			// Same stepping at x 146, so the first upgrade slot sits at y 21 and the second at y
			// 39.
			func_75146_a(new SlotMachineUpgrade(inventory, slot, 146, 39 + 18 * (i - 1)));
		}
	}

	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 104);
	}
	
}
