/*
 * Base gauge that crops a texture sprite to a progress fraction. The double overload narrows to
 * float and delegates. The float version clamps the fraction and picks a cropping by direction.
 * Only RIGHT, BOTTOM and TOP are handled; any other direction throws IllegalStateException.
 */
package ru.bravazo.senergetics.client.gui.widget;

import net.minecraft.client.gui.Gui;

public class ProgressBar extends HoveredWidget
{
	protected final int texturePosX;
	protected final int texturePosY;
	
	public ProgressBar(int posX, int posY, int texturePosX, int texturePosY, int width, int height)
	{
		super(posX, posY, width, height);
		this.texturePosX = texturePosX;
		this.texturePosY = texturePosY;
	}
	
	public void draw(Gui gui, RenderDirection renderDirection, int guiLeft, int guiTop, double progress)
	{
		draw(gui, renderDirection, guiLeft, guiTop, (float) progress);
	}
	
	public void draw(Gui gui, RenderDirection renderDirection, int guiLeft, int guiTop, float progress)
	{
		// Clamped to 0..1 so a fraction out of range never draws past the sprite or with a
		// negative size.
		progress = Math.min(1.0F, Math.max(0.0F, progress));
		if(renderDirection == RenderDirection.RIGHT)
		{
			// RIGHT keeps the full height and scales the width: width 20 at 0.5 draws 10 pixels.
			gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY, (int) (width * progress), height);
		}
		else if(renderDirection == RenderDirection.BOTTOM)
		{
			gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY, width, (int) (height * progress));
		}
		else if(renderDirection == RenderDirection.TOP)
		{
			// TOP keeps the full size but shifts the texture start upward by the empty share:
			// height 40 at 0.75 gives -10.
			int textureSize = -(int) ((1.0 - progress) * height);
			gui.func_73729_b(guiLeft + posX, guiTop + posY, texturePosX, texturePosY + textureSize, width, height);
		}
		else
		{
			throw new IllegalStateException("RenderDirection == " + renderDirection.name() + " not supported!");
		}
	}
	
	public enum RenderDirection
	{
		RIGHT, TOP,
		BOTTOM, LEFT
	}
}
