/*
 * Client screen for the matter item generator. It fixes the panel size and picks the progress bar
 * from a type string given at construction. The rest of the screen comes from
 * GuiContainerGeneratorItem.
 */
package ru.bravazo.senergetics.client.gui.container.generator.item;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorItem;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.generator.item.ContainerGeneratorItemMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatter;

public class GuiContainerGeneratorItemMatter extends GuiContainerGeneratorItem<ContainerGeneratorItemMatter, TileEntityGeneratorItemMatter> {

	private final String type;

	public GuiContainerGeneratorItemMatter(ContainerGeneratorItemMatter container, String type) {
		super(container, "matter");
		this.type = type;
		this.field_146999_f = 200;
		this.field_147000_g = 186;
	}

	@Override
	protected ProgressBar createProgressBar() {
		// Every branch builds the same bar except for the fourth argument. The five named types
		// give 45, 77, 109, 141 and 173, 32 apart, and any other string gives 13. A null type
		// makes the String switch throw a NullPointerException.
		int posY = 0;
		switch (type) {
			case "matter_light_blue" : posY = 45;
				return new ProgressBar(84, 39, 224, posY, 32, 32);
			case "matter_green" : posY = 77;
				return new ProgressBar(84, 39, 224, posY, 32, 32);
			case "matter_yellow" : posY = 109;
				return new ProgressBar(84, 39, 224, posY, 32, 32);
			case "matter_black" : posY = 141;
				return new ProgressBar(84, 39, 224, posY, 32, 32);
			case "matter_red" : posY = 173;
				return new ProgressBar(84, 39, 224, posY, 32, 32);
			default : posY = 13;
				return new ProgressBar(84, 39, 224, posY, 32, 32);
		}
	}

}
