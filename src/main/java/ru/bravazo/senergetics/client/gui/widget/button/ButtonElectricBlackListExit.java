/*
 * A 54-by-17 exit button that takes its sprite from the owning blacklist screen's texture, not
 * from the standard button sheet. Each render recomputes field_146123_n from the mouse bounds and
 * turns it into a state index through func_146114_a. It picks the sprite row from that state and
 * draws the label centred. The label colour is packedFGColour when that is nonzero. Otherwise it
 * depends first on field_146124_l and then on field_146123_n.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.gui.container.tool.GuiContainerElectricToolBlackList;

public class ButtonElectricBlackListExit extends GuiButton
{
	private final GuiContainerElectricToolBlackList<?, ?> gui;
	
	public ButtonElectricBlackListExit(GuiContainerElectricToolBlackList<?, ?> gui, int id, int posX, int posY, String title)
	{
		super(id, posX, posY, 54, 17, title);
		this.gui = gui;
	}
	
	@Override
	public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY)
	{
		// Nothing is drawn, and field_146123_n is not updated, while field_146125_m is false.
		if(field_146125_m)
		{
			FontRenderer fontrenderer = minecraft.field_71466_p;
			minecraft.func_110434_K().func_110577_a(gui.getTextureLocation());
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// A half-open bounds test: a mouse on the right or bottom edge counts as outside.
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			int buttonState = this.func_146114_a(this.field_146123_n);
			GL11.glEnable(GL11.GL_BLEND);
			// Blending by source alpha, so the sprite's alpha is respected.
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// Sprite rows are stacked 17 apart to match the button height: state 0 reads row 205
			// and state 2 reads row 239.
			this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 205 + buttonState * 17, this.field_146120_f, this.field_146121_g);
			this.func_146119_b(minecraft, mouseX, mouseY);
			int textColor = 14737632;
			if(packedFGColour != 0)
			{
				textColor = packedFGColour;
			}
			else if(!this.field_146124_l)
			{
				textColor = 10526880;
			}
			else if(this.field_146123_n)
			{
				textColor = 16777120;
			}
			
			// Centres the label vertically for 8-pixel text: height 17 gives an offset of 4.
			this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
		}
	}
}
