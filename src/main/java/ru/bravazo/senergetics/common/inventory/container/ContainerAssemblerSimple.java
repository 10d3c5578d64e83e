/*
 * Binds the simple assembler's two inventory slots: input slot 0 at 23, 34 and output slot 1
 * directly below it at 23, 70. The player inventory is then placed at 20, 112, the same offset the
 * matrix assembler uses.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryAssemblerSimple;
import ru.bravazo.senergetics.common.inventory.slot.assembler.SlotAssemblerInput;
import ru.bravazo.senergetics.common.inventory.slot.assembler.SlotAssemblerOutput;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerSimple;

public class ContainerAssemblerSimple extends ContainerAssembler<TileEntityAssemblerSimple, InventoryAssemblerSimple> {

	public ContainerAssemblerSimple(TileEntityAssemblerSimple tileEntity, EntityPlayer player) {
		super(tileEntity, player);
	}

	@Override
	protected void bindInventory() {
		func_75146_a(new SlotAssemblerInput(inventory, 0, 23, 34));
		func_75146_a(new SlotAssemblerOutput(inventory, 1, 23, 70));
	}

	@Override
	protected void bindPlayerInventory() {
		bindPlayerInventory(20, 112);
	}

}
