/*
 * Slot layout for the sannarium generator. The tile entity's capsule slot becomes container slot 0
 * and a fluid output slot on index 1 follows. Every index from the upgrade start to the inventory
 * end then gets an upgrade slot in a column at x 146. Player inventory placement is inherited.
 */
package ru.bravazo.senergetics.common.inventory.container.generator.fluid;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidSannarium;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidSannarium;

public class ContainerGeneratorFluidSannarium 
extends ContainerGeneratorFluid<TileEntityGeneratorFluidSannarium, InventoryGeneratorFluidSannarium>{

	public ContainerGeneratorFluidSannarium(InventoryGeneratorFluidSannarium inventory, EntityPlayer player) {
		super(inventory, player);
	}

	@Override
	protected void bindInventory() {
		// Added as the tile entity built it, so its position and index are fixed there.
		func_75146_a(inventory.getTileEntity().getSlotEmptyCapsule());
		func_75146_a(new SlotFluidOutput(inventory, 1, 92, 82));
		
		// Each index past the start moves down 18 pixels. With a start of 3 and a size of 6,
		// upgrade slots sit at y 28, 46 and 64.
		final int upgradesSlotIndex = inventory.getTileEntity().getUpgradesSlotIndex();
		for (int i = upgradesSlotIndex; i < inventory.func_70302_i_(); i++)
			func_75146_a(new SlotMachineUpgrade(inventory, i, 146, 28 + (i - upgradesSlotIndex) * 18));
	}

}
