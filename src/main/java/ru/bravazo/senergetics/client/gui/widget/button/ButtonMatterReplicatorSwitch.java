/*
 * Play/pause toggle on the matter replicator screen. value is read from the tile entity's paused
 * flag once, in the constructor. Each click flips value and sends it to the server in
 * MessagePlayPause. Later changes to the tile entity are not read back, so the sprite reflects
 * only the starting flag and this button's own clicks.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.GuiContainerMatterReplicator;
import ru.bravazo.senergetics.manager.network.MessagePlayPause;

public class ButtonMatterReplicatorSwitch extends GuiButton
{
	private final GuiContainerMatterReplicator gui;
	private boolean value;
	
	public ButtonMatterReplicatorSwitch(GuiContainerMatterReplicator gui, int id, int posX, int posY)
	{
		// Empty label, so the sprite alone shows the state.
		super(id, posX, posY, 18, 17, "");
		this.gui = gui;
		value = gui.getTileEntity().isPaused();
	}
	
	@Override
	public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY)
	{
		if(field_146125_m)
		{
			minecraft.func_110434_K().func_110577_a(gui.getTextureLocation());
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			int buttonState = this.func_146114_a(this.field_146123_n);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			// The column comes from the state (202, 220, 238 for states 0 to 2), and the row comes
			// from value: 60 when true, 43 when false.
			this.func_73729_b(this.field_146128_h, this.field_146129_i, 202 + buttonState * 18, (value ? 60 : 43), this.field_146120_f, this.field_146121_g);
			this.func_146119_b(minecraft, mouseX, mouseY);
		}
	}
	
	public void onClick()
	{
		// Flipped before sending, so the message carries the new state.
		value = !value;
		SEnergetics.getInstance().getNetworkManager().sendToServer(new MessagePlayPause(value));
	}
}
