package ru.bravazo.senergetics.client.gui.widget.smart;

import net.minecraft.client.gui.Gui;

/**
 * A process bar of the smart machine screen: the widget ProgressBar whose sprite row depends on
 * the machine and which is filled by a width in pixels.
 */
public class ProgressBar extends ru.bravazo.senergetics.client.gui.widget.ProgressBar
{
	/**
	 * Column of the filled sprite; the empty one is drawn by the screen at 244.
	 */
	public static final int TEXTURE_FILLED_X = 232;

	public ProgressBar(int posX, int posY, int width, int height)
	{
		super(posX, posY, TEXTURE_FILLED_X, 0, width, height);
	}

	/**
	 * Draws the first fillWidth pixels (at most the bar's width) of the filled sprite at textureY.
	 */
	public void draw(Gui gui, int guiLeft, int guiTop, int textureY, int fillWidth)
	{
		gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, textureY, Math.min(fillWidth, width), height);
	}
}
