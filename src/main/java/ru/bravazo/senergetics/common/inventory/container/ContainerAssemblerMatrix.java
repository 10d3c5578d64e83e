/*
 * Binds the matrix assembler's inventory slots 0–2 as a row of inputs at y 34, spaced 18 pixels
 * apart, and slot 3 as the output below the middle input at 41, 70. The player inventory starts at
 * 20, 112. The order of these calls sets container slot numbers 0 to 3.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryAssemblerMatrix;
import ru.bravazo.senergetics.common.inventory.slot.assembler.SlotAssemblerInput;
import ru.bravazo.senergetics.common.inventory.slot.assembler.SlotAssemblerOutput;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerMatrix;

public class ContainerAssemblerMatrix extends ContainerAssembler<TileEntityAssemblerMatrix, InventoryAssemblerMatrix> {

	public ContainerAssemblerMatrix(TileEntityAssemblerMatrix tileEntity, EntityPlayer player) {
		super(tileEntity, player);
	}

	@Override
	protected void bindInventory() {
		func_75146_a(new SlotAssemblerInput(inventory, 0, 23, 34));
		func_75146_a(new SlotAssemblerInput(inventory, 1, 41, 34));
		func_75146_a(new SlotAssemblerInput(inventory, 2, 59, 34));
		func_75146_a(new SlotAssemblerOutput(inventory, 3, 41, 70));
	}

	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 112);
	}

}
