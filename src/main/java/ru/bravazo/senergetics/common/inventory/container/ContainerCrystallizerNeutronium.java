/*
 * Neutronium crystallizer container that reuses the ContainerCrystallizer slot layout unchanged,
 * only binding its own tile entity and inventory types through the generic parameters.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryCrystallizerNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNeutronium;

public class ContainerCrystallizerNeutronium extends ContainerCrystallizer<TileEntityCrystallizerNeutronium, InventoryCrystallizerNeutronium> {

	public ContainerCrystallizerNeutronium(TileEntityCrystallizerNeutronium tileEntity, EntityPlayer player) {
		super(tileEntity, player);
	}

}
