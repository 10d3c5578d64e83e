/*
 * Shared crystallizer container: the tile entity's fluid-input slot comes first, then a fluid
 * output on index 1 and an item output on index 2. The last four inventory slots follow as a
 * column of upgrades at x 146, with y 46 + (i - 4) * 18, which places indices 4–7 at y 46 to 100
 * when the inventory has eight slots. The player inventory starts at 20, 118.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryCrystallizer;
import ru.bravazo.senergetics.common.inventory.slot.SlotFluidOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCrystallizer;

public class ContainerCrystallizer<T extends TileEntityCrystallizer<T,I>, I extends InventoryCrystallizer<T, I>> extends ContainerTileEntity<T, I> {

	public ContainerCrystallizer(T tileEntity, EntityPlayer player) {
		super(tileEntity.getInventory(), player);
	}

	@Override
	protected void bindInventory() {
		func_75146_a(inventory.getTileEntity().getSlotFluidInput());
		func_75146_a(new SlotFluidOutput(inventory, 1, 114, 33));
		func_75146_a(new SlotOutput(inventory, 2, 92, 79));
		// The last four slots hold machine upgrades
		for (int i = inventory.func_70302_i_() - 4; i < inventory.func_70302_i_(); i++) func_75146_a(new SlotMachineUpgrade(inventory, i, 146, 46 + (i - 4) * 18));
	}

	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 118);
	}

}
