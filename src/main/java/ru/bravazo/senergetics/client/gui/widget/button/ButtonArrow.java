/*
 * Arrow button in four orientations. Type supplies the size and the texture origin of its normal
 * sprite. The hovered and disabled sprites lie one and two 9-pixel steps from that origin. A click
 * runs the supplied action only while field_146124_l is true. The short constructor gives an empty
 * tooltip.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class ButtonArrow extends GuiButtonAbstract<GuiContainer>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("senergetics", "textures/gui/arrows.png");
	private final Runnable action;
	private final Type type;
	private List<String> tooltip;
	
	public Type getType()
	{
		return type;
	}
	
	public void setTooltip(List<String> tooltip)
	{
		this.tooltip = tooltip;
	}
	
	public List<String> getTooltip()
	{
		return tooltip;
	}
	
	public ButtonArrow(int id, int posX, int posY, GuiContainer gui, Type type, Runnable action, List<String> tooltip)
	{
		super(id, posX, posY, type.width, type.height, gui);
		this.tooltip = tooltip;
		this.action = action;
		this.type = type;
	}
	
	public ButtonArrow(int id, int posX, int posY, GuiContainer gui, Type type, Runnable action)
	{
		// Collections.emptyList is immutable, so a caller that wants tooltip lines must pass its
		// own list or call setTooltip.
		this(id, posX, posY, gui, type, action, Collections.emptyList());
	}
	
	@Override
	protected void drawNormal(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(TEXTURE);
		func_73729_b(field_146128_h, field_146129_i, type.textureX, type.textureY, field_146120_f, field_146121_g);
	}
	
	@Override
	protected void drawHovered(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(TEXTURE);
		int offsetX = 0,
				offsetY = 0;
		// Only the horizontal arrows (RIGHT, LEFT) have texture x 36, and their state sprites step
		// sideways; the vertical ones step down. Example: TOP hovered reads (0, 9), LEFT hovered
		// reads (45, 0).
		if(type.textureX != 36)
			offsetY = 9;
		else
			offsetX = 9;
		func_73729_b(field_146128_h, field_146129_i, type.textureX + offsetX, type.textureY + offsetY, field_146120_f, field_146121_g);
	}
	
	@Override
	protected void drawDisabled(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(TEXTURE);
		int offsetX = 0,
				offsetY = 0;
		if(type.textureX != 36)
		{
			// Two steps away: BOTTOM disabled reads (18, 18), RIGHT disabled reads (54, 18).
			offsetY = 18;
		}
		else
		{
			offsetX = 18;
		}
		func_73729_b(field_146128_h, field_146129_i, type.textureX + offsetX, type.textureY + offsetY, field_146120_f, field_146121_g);
	}
	
	@Override
	public void onClick()
	{
		if(field_146124_l)
			action.run();
	}
	
	public enum Type
	{
		/**
		 * Vertical arrows are 18 wide and 9 tall; horizontal ones are the reverse, which matches
		 * the 9-pixel state steps along their short axis.
		 */
		TOP(18, 9, 0, 0), BOTTOM(18, 9, 18, 0), RIGHT(9, 18, 36, 18), LEFT(9, 18, 36, 0);
		
		private final int width;
		private final int height;
		private final int textureX;
		private final int textureY;
		
		public int getWidth()
		{
			return width;
		}
		
		public int getHeight()
		{
			return height;
		}
		
		public int getTextureX()
		{
			return textureX;
		}
		
		public int getTextureY()
		{
			return textureY;
		}
		
		Type(int width, int height, int textureX, int textureY)
		{
			this.width = width;
			this.height = height;
			this.textureX = textureX;
			this.textureY = textureY;
		}
	}
}
