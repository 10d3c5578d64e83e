/*
 * Generic base for the machine containers, binding a tile entity type and its inventory type to
 * ContainerCoreForTileEntity.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.tileentity.TileEntitySE;
import ru.bravazo.simplecore.api.inventory.container.ContainerCoreForTileEntity;

//Класс "Контейнер для TileEntity"

public class ContainerTileEntity<T extends TileEntitySE, I extends InventoryTileEntity<T>> extends ContainerCoreForTileEntity<T, I>
{
	public ContainerTileEntity(I inventory, EntityPlayer player)
	{
		super(inventory, player);
	}

	@Override
	protected void bindPlayerInventory()
	{
		// Default player-inventory offset; subclasses override it with their own.
		bindPlayerInventory(20, 111);
	}

}
