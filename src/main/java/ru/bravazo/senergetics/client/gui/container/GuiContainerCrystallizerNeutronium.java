/*
 * Neutronium crystallizer screen: all drawing and tooltips come from GuiContainerCrystallizer.
 * getTextureName supplies "neutronium", so the background loaded is
 * gui_tileentity_crystallizer_neutronium.png.
 */
package ru.bravazo.senergetics.client.gui.container;

import ru.bravazo.senergetics.common.inventory.container.ContainerCrystallizerNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNeutronium;

public class GuiContainerCrystallizerNeutronium extends GuiContainerCrystallizer<TileEntityCrystallizerNeutronium, ContainerCrystallizerNeutronium> {

	public GuiContainerCrystallizerNeutronium(ContainerCrystallizerNeutronium container) {
		super(container);
	}

	@Override
	public String getTextureName() {
		return "neutronium";
	}
}
