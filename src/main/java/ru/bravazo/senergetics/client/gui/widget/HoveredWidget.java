package ru.bravazo.senergetics.client.gui.widget;

import ru.bravazo.simplecore.api.util.GuiUtils;

/**
 * A rectangle of a screen, placed relative to the screen's left top corner, that knows whether the
 * mouse is over it (for tooltips).
 */
public class HoveredWidget
{
	protected final int posX;
	protected final int posY;
	protected final int width;
	protected final int height;

	public int getPosX()
	{
		return posX;
	}

	public int getPosY()
	{
		return posY;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public HoveredWidget(int posX, int posY, int width, int height)
	{
		this.posX = posX;
		this.posY = posY;
		this.width = width;
		this.height = height;
	}

	/**
	 * The same test as GuiUtils.isHoveredArea: the left and top edges are inside, the right and
	 * bottom edges outside.
	 */
	public boolean isHovered(int guiLeft, int guiTop, int mouseX, int mouseY)
	{
		return GuiUtils.isHoveredArea(mouseX, mouseY, guiLeft + posX, guiTop + posY, width, height);
	}
}
