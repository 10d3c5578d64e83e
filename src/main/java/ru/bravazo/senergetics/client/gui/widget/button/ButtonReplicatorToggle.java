/*
 * Toggles one pattern binding on a replicator screen. isEnabled reports the inverse of the
 * binding's flag, so the button counts as enabled only while the binding is off. The sprites use
 * row 0 for enabled and row 17 for disabled, with column 40 when hovered and 23 otherwise. A click
 * sends the requested flag to the server, and onClick itself leaves the binding unchanged.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import java.util.List;

import net.minecraft.client.Minecraft;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.GuiContainerReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.manager.network.MessageReplicatorBindingToggle;

public class ButtonReplicatorToggle extends GuiButtonAbstract<GuiContainerReplicator<?, ?>>
{
	private final PatternBinding binding;
	private List<String> tooltip;
	
	public void setTooltip(List<String> tooltip)
	{
		this.tooltip = tooltip;
	}
	
	public List<String> getTooltip()
	{
		return tooltip;
	}
	
	public ButtonReplicatorToggle(int id, int posX, int posY, GuiContainerReplicator<?, ?> gui, PatternBinding binding)
	{
		super(id, posX, posY, 17, 17, gui);
		this.binding = binding;
	}
	
	@Override
	public boolean isEnabled()
	{
		return !binding.isEnabled();
	}
	
	@Override
	protected void drawNormal(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(gui.getTextureWidgets());
		func_73729_b(field_146128_h, field_146129_i, 23, 0, field_146120_f, field_146121_g);
	}
	
	@Override
	protected void drawHovered(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(gui.getTextureWidgets());
		func_73729_b(field_146128_h, field_146129_i, 40, 0, field_146120_f, field_146121_g);
	}
	
	@Override
	protected void drawDisabled(Minecraft mc, int mouseX, int mouseY)
	{
		mc.func_110434_K().func_110577_a(gui.getTextureWidgets());
		// The disabled state checks hover itself, so an active binding still shows hover feedback.
		if(isHovered())
			func_73729_b(field_146128_h, field_146129_i, 40, 17, field_146120_f, field_146121_g);
		else
			func_73729_b(field_146128_h, field_146129_i, 23, 17, field_146120_f, field_146121_g);
	}
	
	@Override
	public void onClick()
	{
		// Sends the wanted new state: a binding that is on sends false.
		MessageReplicatorBindingToggle message = new MessageReplicatorBindingToggle(binding, !binding.isEnabled());
		SEnergetics.getInstance().getNetworkManager().sendToServer(message);
	}
}
