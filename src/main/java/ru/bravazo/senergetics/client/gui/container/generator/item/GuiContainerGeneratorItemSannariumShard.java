/*
 * Client screen for the sannarium shard generator that adds a sun indicator on top of the base
 * generator screen. The background pass draws a lit icon over the sunSuggestion rectangle while
 * the tile entity's sun component reports power. When the mouse is over that same rectangle, the
 * full-screen pass shows a tooltip with the sun state and the generation time.
 */
package ru.bravazo.senergetics.client.gui.container.generator.item;

import java.util.ArrayList;
import java.util.List;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorItem;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.generator.item.ContainerGeneratorItemSannariumShard;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemSannariumShard;
import ru.bravazo.simplecore.api.util.TimeUtils;

public class GuiContainerGeneratorItemSannariumShard extends GuiContainerGeneratorItem<ContainerGeneratorItemSannariumShard, TileEntityGeneratorItemSannariumShard> {

	/**
	 * Position is relative to the panel corner. The hover test and the icon draw both add the
	 * panel offset, so changing these numbers moves both together.
	 */
	private final HoveredWidget sunSuggestion = new HoveredWidget(94, 78, 12, 12);

	public GuiContainerGeneratorItemSannariumShard(ContainerGeneratorItemSannariumShard container) {
		super(container, "sannarium_shard");
		this.field_146999_f = 200;
		this.field_147000_g = 186;
	}

	@Override
	protected ProgressBar createProgressBar() {
		return new ProgressBar(85, 39, 226, 13, 30, 32);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
		// The base screen is drawn first so that the tooltip is layered above slots and widgets.
		super.func_73863_a(mouseX, mouseY, particleTicks);

		if (sunSuggestion.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {

			TileEntityGeneratorItemSannariumShard tileEntity = getTileEntity();

			List<String> tooltip = new ArrayList<>();
			tooltip.add("Сбор саннариума");
			tooltip.add("§7Солнце светит на блок: " + (tileEntity.getSunPowerComponent().isPowered() ? "§eДа" : "§cНет"));
			// Ticks are divided by 20, the game's ticks per second, then scaled by 1000 because
			// TimeUtils takes milliseconds. For example, 400 ticks gives 20 seconds and passes
			// 20000.
			tooltip.add("§7Время генерации: §e" + TimeUtils.toHumanTime((tileEntity.getTicksToProcess() / 20) * 1000L, true));
			func_146283_a(tooltip, mouseX, mouseY);
		}

	}

	@Override
	protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
		super.func_146976_a(particleTicks, mouseX, mouseY);

		if (getTileEntity().getSunPowerComponent().isPowered()) {
			// The 12 by 12 icon matches the widget's size. When the block is unpowered nothing is
			// drawn, and the plain background shows through.
			func_73729_b(field_147003_i + sunSuggestion.getPosX(), field_147009_r + sunSuggestion.getPosY(), 244, 45, 12, 12);
		}

	}
}
