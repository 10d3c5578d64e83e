/*
 * Lays out the advanced assembler as two four-by-two grids: inventory slots 0–7 as inputs starting
 * at 20, 38 and slots 8–15 as outputs starting at 110, 38. The player inventory is then placed at
 * 20, 105.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryAssemblerAdvanced;
import ru.bravazo.senergetics.common.inventory.slot.assembler.SlotAssemblerInput;
import ru.bravazo.senergetics.common.inventory.slot.assembler.SlotAssemblerOutput;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerAdvanced;

public class ContainerAssemblerAdvanced extends ContainerAssembler<TileEntityAssemblerAdvanced, InventoryAssemblerAdvanced> {

	public ContainerAssemblerAdvanced(TileEntityAssemblerAdvanced tileEntity, EntityPlayer player) {
		super(tileEntity, player);
	}

	@Override
	protected void bindInventory() {
		// Index j + i * 4 fills each row left to right; for example, i=1 and j=2 gives slot 6 at
		// 56, 56.
		for (int i = 0; i < 2; i++) for (int j = 0; j < 4; j++) func_75146_a(new SlotAssemblerInput(inventory, j + i * 4, 20 + j * 18, 38 + i * 18));
		// Because i starts at 2, indices continue from 8, while i - 2 restarts the rows at y 38;
		// for example, i=3 and j=0 gives slot 12 at 110, 56.
		for (int i = 2; i < 4; i++) for (int j = 0; j < 4; j++) func_75146_a(new SlotAssemblerOutput(inventory, j + i * 4, 110 + j * 18, 38 + (i - 2) * 18));
	}

	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 105);
	}

}
