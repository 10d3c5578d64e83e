/*
 * Generic assembler container that takes the inventory from the given assembler tile entity and
 * passes it, with the player, to ContainerTileEntity; each subclass sets the slot layout.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryAssembler;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;

public class ContainerAssembler<T extends TileEntityAssembler<T, I, ?>, I extends InventoryAssembler<T,I>> extends ContainerTileEntity<T, I> {

	public ContainerAssembler(T tileEntity, EntityPlayer player) {
		super(tileEntity.getInventory(), player);
	}

}
