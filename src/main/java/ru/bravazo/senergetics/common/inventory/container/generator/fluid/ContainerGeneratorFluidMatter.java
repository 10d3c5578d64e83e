/*
 * Slot layout for the matter generator. The tile entity's capsule slot comes first, then a fluid
 * output slot on index 1 and a scrap slot on index 2. After those, each index from the upgrade
 * start to the inventory end gets an upgrade slot. The player inventory position comes from the
 * fluid generator base.
 */
package ru.bravazo.senergetics.common.inventory.container.generator.fluid;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidMatter;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotScrap;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatter;

public class ContainerGeneratorFluidMatter 
extends ContainerGeneratorFluid<TileEntityGeneratorFluidMatter, InventoryGeneratorFluidMatter>{

	public ContainerGeneratorFluidMatter(InventoryGeneratorFluidMatter inventory, EntityPlayer player) {
		super(inventory, player);
	}

	@Override
	protected void bindInventory() {
		// Added as supplied by the tile entity, so it becomes container slot 0 with whatever index
		// and position it was built with.
		func_75146_a(inventory.getTileEntity().getSlotEmptyCapsule());
		func_75146_a(new SlotFluidOutput(inventory, 1, 92, 82));
		func_75146_a(new SlotScrap(inventory, 2, 67, 41));
		
		// Upgrade slots stack downward from y 28 in 18-pixel steps. With a start of 4 and a size
		// of 6, indices 4 and 5 land at y 28 and y 46.
		final int upgradesSlotIndex = inventory.getTileEntity().getUpgradesSlotIndex();
		for (int i = upgradesSlotIndex; i < inventory.func_70302_i_(); i++)
			func_75146_a(new SlotMachineUpgrade(inventory, i, 146, 28 + (i - upgradesSlotIndex) * 18));
	}

}
