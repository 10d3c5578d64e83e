/*
 * Adds text lines describing a TileEntityEnergyGeneratorWind when the player is looking at a block
 * that holds one. canRender accepts only block hits. fillText looks up the generator at the hit
 * position and reads its RotorComponent. It adds the rotor name or a no-rotor message, then the
 * wind speed in MCW, then the generation rate in EU/t when it is positive.
 */
package ru.bravazo.senergetics.client.gui.overlay;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Pre;

import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.RotorComponent;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.gui.overlay.GuiOverlayText;
import ru.bravazo.simplecore.api.util.TileEntityUtils;

public class GuiOverlayWindGenerator extends GuiOverlayText {

	@Override
	public boolean canRender(Pre event) {
		return super.canRender(event) && this.hasObjectMouseOver() && this.getObjectMouseOver().field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK;
	}

	@Override
	protected void fillText(Pre pre) {
		TileEntityUtils.getTileEntityOptional(this.getPlayer().func_130014_f_(), this.getObjectMouseOver(), TileEntityEnergyGeneratorWind.class).ifPresent(tileEntity -> {
			RotorComponent rotorComponent = tileEntity.getRotorComponent();

			if (rotorComponent.hasRotor()) {
				// The rotor's name is inserted into "item.item_wind_rotor_%s.name" and looked up
				// through StatCollector.
				final String trKey = String.format("item.item_wind_rotor_%s.name", rotorComponent.getRotor().getName());
				this.addLine(StatCollector.func_74838_a(trKey));
			} else {
				this.addLine("В ветрогенератор не установлен ротор");
			}
			// The wind speed line is added whether or not a rotor is installed.
			this.addLine("Скорость ветра: " + EnumChatFormatting.BLACK + TranslateUtils.translateValueOf(rotorComponent.getWindSpeed(), "MCW"));
			// The generation line is added only for a positive value, so a zero or negative value
			// adds no line.
			if (tileEntity.getEnergyGenerated() > 0) {
				final String generated = TranslateUtils.translateValueOf(tileEntity.getEnergyGenerated(), "EU/t");
				this.addLine("Генерация: " + EnumChatFormatting.BLACK + generated);
			}
		});
	}

}
