/*
 * Slot layout for the neutronium generator. The tile entity provides the capsule slot, index 1
 * becomes a fluid output at x 92, y 82, and every inventory index from the upgrade start onward
 * becomes an upgrade slot in one column. Player inventory placement is inherited.
 */
package ru.bravazo.senergetics.common.inventory.container.generator.fluid;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutronium;

public class ContainerGeneratorFluidNeutronium 
extends ContainerGeneratorFluid<TileEntityGeneratorFluidNeutronium, InventoryGeneratorFluidNeutronium>{

	public ContainerGeneratorFluidNeutronium(InventoryGeneratorFluidNeutronium inventory, EntityPlayer player) {
		super(inventory, player);
	}

	@Override
	protected void bindInventory() {
		// This slot object is created by the tile entity itself, so its placement is decided
		// there.
		func_75146_a(inventory.getTileEntity().getSlotEmptyCapsule());
		func_75146_a(new SlotFluidOutput(inventory, 1, 92, 82));
		
		// The loop runs to the inventory size, so upgrade slots fill every remaining index. With a
		// start of 2 and a size of 5, three slots sit at y 28, 46 and 64.
		final int upgradesSlotIndex = inventory.getTileEntity().getUpgradesSlotIndex();
		for (int i = upgradesSlotIndex; i < inventory.func_70302_i_(); i++)
			func_75146_a(new SlotMachineUpgrade(inventory, i, 146, 28 + (i - upgradesSlotIndex) * 18));
	}

}
