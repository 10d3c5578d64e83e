/*
 * Draws a title label centred above a GUI, over a background of a stretched middle strip and two
 * 8-pixel end caps. setTitle and updateGuiPosition both recompute the cached text width and x
 * position from the font. draw does nothing until a title has been set. The x position comes from
 * guiWidth alone.
 */
package ru.bravazo.senergetics.client.gui.widget;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TitleWidget extends Gui
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("senergetics", "textures/gui/title.png");
	private final Minecraft mc;
	private int guiLeft;
	private int guiTop;
	private int guiWidth;
	private int posX;
	private int posY;
	private int titleWidth;
	private String title;
	
	public TitleWidget(Minecraft mc)
	{
		this.mc = mc;
	}
	
	public void setTitle(String title)
	{
		// An unchanged title returns early, so the text is not measured again.
		if(Objects.equals(title, this.title)) return;
		this.title = title;
		updatePosition();
	}
	
	public void updateGuiPosition(int guiLeft, int guiTop, int guiWidth)
	{
		this.guiLeft = guiLeft;
		this.guiTop = guiTop;
		this.guiWidth = guiWidth;
		updatePosition();
	}
	
	public void updatePosition()
	{
		if(title == null) return;
		titleWidth = mc.field_71466_p.func_78256_a(title);
		// Example: guiWidth 176 and text width 50 give posX 63.
		posX = (guiWidth / 2) - (titleWidth / 2);
		posY = 4;
	}
	
	public void draw()
	{
		if(title == null) return;
		drawBackground();
		drawTitle();
	}
	
	protected void drawBackground()
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.func_110434_K().func_110577_a(TEXTURE);
		// The middle strip is titleWidth - 1 wide, so the right cap starts exactly where the strip
		// ends, and the left cap sits 8 pixels before the text.
		func_73729_b(posX, posY - 4, 4, 0, titleWidth - 1, 16);
		func_73729_b(posX - 8, posY - 4, 0, 0, 8, 16);
		func_73729_b(posX + titleWidth - 1, posY - 4, 248, 0, 8, 16);
	}
	
	protected void drawTitle()
	{
		mc.field_71466_p.func_78276_b(title, posX, posY, 0x404040);
	}
}
