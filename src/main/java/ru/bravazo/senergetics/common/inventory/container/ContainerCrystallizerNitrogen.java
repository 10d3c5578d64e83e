/*
 * Nitrogen crystallizer container that reuses the ContainerCrystallizer slot layout unchanged,
 * only binding its own tile entity and inventory types through the generic parameters.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryCrystallizerNitrogen;
import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNitrogen;

public class ContainerCrystallizerNitrogen extends ContainerCrystallizer<TileEntityCrystallizerNitrogen,InventoryCrystallizerNitrogen> {

	public ContainerCrystallizerNitrogen(TileEntityCrystallizerNitrogen tileEntity, EntityPlayer player) {
		super(tileEntity, player);
	}

}
