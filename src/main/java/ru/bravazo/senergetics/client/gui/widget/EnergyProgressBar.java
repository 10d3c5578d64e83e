/*
 * Draws the 7-by-13 energy gauge of a container screen and builds its hover tooltips. draw fills
 * the bar from the top edge downward in proportion to the tile entity's energy fill.
 * getTooltipWithUsage starts from the storage tooltip and appends one line, so its first two lines
 * match it.
 */
package ru.bravazo.senergetics.client.gui.widget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;

import ru.bravazo.senergetics.common.tileentity.TileEntityEnergy;
import ru.bravazo.senergetics.common.tileentity.TileEntityEnergySink;
import ru.bravazo.senergetics.common.tileentity.TileEntityMachine;
import ru.bravazo.senergetics.util.TranslateUtils;

public class EnergyProgressBar extends ProgressBar
{
	public EnergyProgressBar(int posX, int posY, int texturePosX, int texturePosY)
	{
		super(posX, posY, texturePosX, texturePosY, 7, 13);
	}
	
	public void draw(GuiContainer gui, TileEntityEnergy tileEntity, int guiLeft, int guiTop)
	{
		draw(gui, RenderDirection.BOTTOM, guiLeft, guiTop, tileEntity.getEnergyFill());
	}
	
	public List<String> getTooltipWithStorage(TileEntityEnergySink tileEntity)
	{
		// A fresh mutable list on each call, so getTooltipWithUsage can append to it without
		// touching another tooltip.
		List<String> tooltip = new ArrayList<>();
		tooltip.add("\u00a7fЭлектричество");
		tooltip.add("\u00a77Накоплено: \u00a7e" + TranslateUtils.translateValueOf(tileEntity.getEnergyStored(), "EU"));
		return tooltip;
	}
	
	public List<String> getTooltipWithUsage(TileEntityMachine<?, ?> tileEntity)
	{
		List<String> tooltip = getTooltipWithStorage(tileEntity);
		tooltip.add("\u00a77Потребление: \u00a7e" + TranslateUtils.translateValueOf(tileEntity.getEnergyUsagePerTick(), "EU/t"));
		return tooltip;
	}
}
