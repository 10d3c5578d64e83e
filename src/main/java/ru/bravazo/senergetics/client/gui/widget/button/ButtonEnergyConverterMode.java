/*
 * One selector button per ConverterMode on the energy converter screen. The normal state draws a
 * highlight only while the tile entity's current mode equals this button's mode. The hovered state
 * draws that and then lays a hover frame over it. A click only sends MessageChangeConverterMode to
 * the server, so the highlight moves once the tile entity reports the new mode. No texture is
 * bound here, so drawing uses whatever texture is bound at that moment.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import net.minecraft.client.Minecraft;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.GuiContainerEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.converter.ConverterMode;
import ru.bravazo.senergetics.manager.network.MessageChangeConverterMode;

public class ButtonEnergyConverterMode extends GuiButtonAbstract<GuiContainerEnergyConverter>
{
	private final ConverterMode mode;
	
	public ButtonEnergyConverterMode(int id, int posX, int posY, ConverterMode mode, GuiContainerEnergyConverter gui)
	{
		super(id, posX, posY, 17, 17, gui);
		this.mode = mode;
	}
	
	@Override
	protected void drawNormal(Minecraft minecraft, int mouseX, int mouseY)
	{
		TileEntityEnergyConverter tileEntity = gui.getTileEntity();
		if(tileEntity.getMode() == mode)
			func_73729_b(field_146128_h, field_146129_i, 239, 38 + (mode == ConverterMode.EU_TO_RF ? 17 : 0), field_146120_f, field_146121_g);
	}
	
	@Override
	protected void drawHovered(Minecraft minecraft, int mouseX, int mouseY)
	{
		drawNormal(minecraft, mouseX, mouseY);
		// Drawn after drawNormal so the frame sits on top of any highlight.
		func_73729_b(field_146128_h, field_146129_i, 222, 38, field_146120_f, field_146121_g);
	}
	
	@Override
	public void onClick()
	{
		SEnergetics.getInstance().getNetworkManager().sendToServer(new MessageChangeConverterMode(mode));
	}
}
