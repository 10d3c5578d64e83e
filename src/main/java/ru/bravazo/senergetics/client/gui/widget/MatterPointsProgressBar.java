/*
 * Vertical gauge for one matter-point type, where index places several gauges side by side and
 * picks each one's fill column in the texture.
 */
package ru.bravazo.senergetics.client.gui.widget;

import net.minecraft.client.gui.Gui;

public class MatterPointsProgressBar extends ProgressBar
{
	private final String type;
	
	public String getType()
	{
		return type;
	}
	
	public MatterPointsProgressBar(String type, int index, int posX, int posY)
	{
		// Example: index 2 gives screen x posX + 36 and texture x 232.
		super(posX + index * 18, posY, 220 + index * 6, 0, 10, 45);
		this.type = type;
	}
	
	@Override
	public void draw(Gui gui, RenderDirection renderDirection, int guiLeft, int guiTop, float progress)
	{
		// A negative texture offset: progress 0.25 gives -22, so the 30-pixel strip is read
		// starting 22 rows above its origin.
		int textureSize = -(int) ((1.0 - progress) * 30.0);
		gui.func_73729_b(guiLeft + posX + 2, guiTop + posY + 2, texturePosX, textureSize, 6, 30);
		gui.func_73729_b(guiLeft + posX + 2, guiTop + posY + 2, 214, 0, 6, 30);
	}
}
