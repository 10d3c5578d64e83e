/*
 * Adds text lines describing a TileEntitySolarPanel when the player is looking at a block that
 * holds one. canRender accepts only block hits. fillText looks up the panel at the hit position
 * and adds nothing if none is found. Otherwise it adds the collector line and the generation rate
 * in EU/t.
 */
package ru.bravazo.senergetics.client.gui.overlay;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Pre;

import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntitySolarPanel;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.gui.overlay.GuiOverlayText;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class GuiOverlaySolarPanel extends GuiOverlayText {

	@Override
	public boolean canRender(Pre event) {
		// Entity or miss results are rejected before fillText tries a tile-entity lookup.
		return super.canRender(event) && this.hasObjectMouseOver() && this.getObjectMouseOver().field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK;
	}

	@Override
	protected void fillText(Pre pre) {
		TileEntityUtils.getTileEntityOptional(this.getPlayer().func_130014_f_(), this.getObjectMouseOver(), TileEntitySolarPanel.class).ifPresent(this::fillPanelInfo);
	}

	private void fillPanelInfo(TileEntitySolarPanel tileEntity) {
		String collectorName = this.getCollectorName(tileEntity);

		// An empty name covers both a null type and the "regular" type, so both show the
		// no-collector message instead of a count.
		if (collectorName.isEmpty()) {
			this.addLine("В панель не установлен коллектор частиц");
		} else {
			this.addLine(collectorName + EnumChatFormatting.BLACK + " x " + tileEntity.getCollectorsCount());
		}

		final String generated = EnumChatFormatting.BLACK + TranslateUtils.translateValueOf(tileEntity.getEnergyGenerated(), "EU/t");

		this.addLine("Генерация: " + generated);
	}

	private String getCollectorName(TileEntitySolarPanel tileEntity) {
		final String type = tileEntity.getCollectorType();

		// Any other type goes into the key "item.panel_particle_collector_<type>.name" and is
		// translated through ChatComponentTranslation.
		return type == null || type.equals("regular")
			? ""
			: new ChatComponentTranslation("item.panel_particle_collector_" + type + ".name").func_150254_d();
	}

}
