/*
 * Nitrogen crystallizer screen: all drawing and tooltips come from GuiContainerCrystallizer.
 * getTextureName supplies "nitrogen", so the background loaded is
 * gui_tileentity_crystallizer_nitrogen.png.
 */
package ru.bravazo.senergetics.client.gui.container;

import ru.bravazo.senergetics.common.inventory.container.ContainerCrystallizerNitrogen;
import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNitrogen;

public class GuiContainerCrystallizerNitrogen
		extends GuiContainerCrystallizer<TileEntityCrystallizerNitrogen, ContainerCrystallizerNitrogen> {

	public GuiContainerCrystallizerNitrogen(ContainerCrystallizerNitrogen container) {
		super(container);

	}

	@Override
	public String getTextureName() {
		return "nitrogen";
	}
}
