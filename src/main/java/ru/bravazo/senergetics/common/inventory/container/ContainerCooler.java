/*
 * Cooler container: container slot 0 is the fluid-input slot object held by the tile entity, and
 * slot 1 is a fluid output at 111, 77 built on inventory index 1. The player inventory starts at
 * 20, 117.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryCooler;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.tileentity.TileEntityCooler;

public class ContainerCooler extends ContainerTileEntity<TileEntityCooler, InventoryCooler> {

	public ContainerCooler(InventoryCooler inventory, EntityPlayer player) {
		super(inventory, player);
	}

	@Override
	protected void bindInventory() {
		// This is added first, so it becomes container slot 0.
		func_75146_a(inventory.getTileEntity().getSlotFluidInput());
		func_75146_a(new SlotFluidOutput(inventory, 1, 111, 77));
	}

	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 117);
	}

}
