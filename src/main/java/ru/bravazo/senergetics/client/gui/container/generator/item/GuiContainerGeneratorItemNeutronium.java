/*
 * Client screen for the neutronium item generator. It sets a 200 by 188 panel and overrides three
 * widget factories of GuiContainerGeneratorItem, the progress bar, the energy bar and a hover
 * area, each with fixed panel-relative geometry.
 */
package ru.bravazo.senergetics.client.gui.container.generator.item;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorItem;
import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.generator.item.ContainerGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;

public class GuiContainerGeneratorItemNeutronium extends GuiContainerGeneratorItem<ContainerGeneratorItemNeutronium, TileEntityGeneratorItemNeutronium> {

	public GuiContainerGeneratorItemNeutronium(ContainerGeneratorItemNeutronium container) {
		super(container, "neutronium");
		this.field_146999_f = 200;
		this.field_147000_g = 188;
	}

	@Override
	protected ProgressBar createProgressBar() {
		return new ProgressBar(75, 41, 224, 13, 32, 32);
	}

	/**
	 * Unlike the matter and sannarium screens, this one also supplies its own energy bar and hover
	 * widget, so their placement matches this screen's texture.
	 */
	@Override
	protected EnergyProgressBar createElectricityBar() {
		return new EnergyProgressBar(172, 52, 249, 0);
	}

	@Override
	protected HoveredWidget createSuggestionBar() {
		return new HoveredWidget(42, 25, 8, 9);
	}

}
