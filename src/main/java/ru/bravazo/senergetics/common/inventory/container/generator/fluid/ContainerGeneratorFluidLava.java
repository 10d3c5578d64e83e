/*
 * Slot layout for the lava generator. The tile entity's own capsule slot object goes first, then a
 * fluid output slot on inventory index 1, then an upgrade slot for each index from the tile
 * entity's upgrade start to the end of the inventory. Player inventory placement is inherited.
 */
package ru.bravazo.senergetics.common.inventory.container.generator.fluid;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidLava;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidLava;

public class ContainerGeneratorFluidLava 
extends ContainerGeneratorFluid<TileEntityGeneratorFluidLava, InventoryGeneratorFluidLava>{

	public ContainerGeneratorFluidLava(InventoryGeneratorFluidLava inventory, EntityPlayer player) {
		super(inventory, player);
	}

	@Override
	protected void bindInventory() {
		// This slot instance comes ready-made from the tile entity, so its index and position are
		// set there, not here.
		func_75146_a(inventory.getTileEntity().getSlotEmptyCapsule());
		func_75146_a(new SlotFluidOutput(inventory, 1, 92, 82));
		
		// With a start of 3 and an inventory size of 5, slots 3 and 4 go at x 146, y 28 and y 46.
		// A start at or past the size adds none.
		final int upgradesSlotIndex = inventory.getTileEntity().getUpgradesSlotIndex();
		for (int i = upgradesSlotIndex; i < inventory.func_70302_i_(); i++)
			func_75146_a(new SlotMachineUpgrade(inventory, i, 146, 28 + (i - upgradesSlotIndex) * 18));
	}

}
