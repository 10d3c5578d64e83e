/*
 * Client screen that reports what a crop seed scan reveals. It reads the result stack from
 * ContainerNanoAnalyzer and looks up its CropCard in the IC2 crops registry. The foreground pass
 * draws the title, then a set of lines chosen by the seed's scan level: an unknown marker at level
 * 0, otherwise the name, plus tier and discoverer from 2, the two property descriptions from 3,
 * and growth, gain and resistance from 4. Each labelled line goes through drawSeparated, which
 * places a left label and a right-aligned value.
 */
package ru.bravazo.senergetics.client.gui.container.tool;

import ic2.api.crops.CropCard;
import ic2.api.crops.Crops;
import ic2.core.item.ItemCropSeed;

import java.util.Optional;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.common.inventory.container.tool.ContainerNanoAnalyzer;
import ru.bravazo.simplecore.api.util.GuiUtils;

public class GuiContainerNanoAnalyzer extends GuiContainer {

	private final ResourceLocation texture = new ResourceLocation("senergetics", "textures/gui/nano-analyzer.png");

	private final ContainerNanoAnalyzer container;

	public GuiContainerNanoAnalyzer(ContainerNanoAnalyzer container)
	{
		super(container);
		this.field_146999_f = 200;
		this.field_147000_g = 246;
		this.container = container;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.drawCenteredTitle();

		// With no result stack, only the title is drawn.
		Optional<ItemStack> resultStack = container.resultStack();
		if ( !resultStack.isPresent())
			return;

		CropCard card = Crops.instance.getCropCard(resultStack.get());
		// The scan level comes from the stack itself, so the same seed shows more lines as its
		// stored level rises.
		int level = ItemCropSeed.getScannedFromStack(resultStack.get());

		if (level == 0) {
			field_146289_q.func_78276_b("НЕИЗВЕСТНЫЙ", 24, 56, 16777215);
		} else {
			this.drawSeparated(EnumChatFormatting.GRAY + "Имя:", EnumChatFormatting.WHITE + getTranslatedCropName(card), 24, 56, 16777215, 16777215);

			if (level >= 2) {
				this.drawSeparated(EnumChatFormatting.GRAY + "Уровень:", EnumChatFormatting.WHITE + getTranslatedCropTier(card), 24, 66, 16777215, 16777215);
				this.drawSeparated(EnumChatFormatting.GRAY + "Создатель: ", EnumChatFormatting.WHITE + card.discoveredBy(), 24, 76, 16777215, 16777215);
			}

			if (level >= 4) {
				// The stats sit at 88, 98 and 108, between the discoverer line at 76 and the
				// properties block at 120. Drawing this block before the level 3 block therefore
				// does not affect the layout.
				int y = 88;
				drawSeparated("Скорость роста:", String.valueOf(ItemCropSeed.getGrowthFromStack(resultStack.get())), 24, y, 0xADFF2F, 0xADFF2F);
				drawSeparated("Урожайность:", String.valueOf(ItemCropSeed.getGainFromStack(resultStack.get())), 24, y + 10, 0xEEC900, 0xEEC900);
				drawSeparated("Устойчивость:", String.valueOf(ItemCropSeed.getResistanceFromStack(resultStack.get())), 24, y + 10 + 10, 0xCED1, 0xCED1);
			}

			// This block is checked after the level 4 block but drawn higher up. A level 3 scan
			// shows it without the stats, leaving rows 88 to 108 empty.
			if (level >= 3) {
				int y = 120;
				field_146289_q.func_78276_b(EnumChatFormatting.GRAY + "Свойства:", 24, y, 16777215);
				field_146289_q.func_78276_b(card.desc(0), 24, y + 10, 16777215);
				field_146289_q.func_78276_b(card.desc(1), 24, y + 10 + 10, 16777215);
			}

		}
	}

	@Override
	protected void func_146976_a(float particleTicks, int mouseX, int mouseY)
	{
		this.drawBackground(this.texture);
	}

	protected void drawCenteredTitle()
	{
		String title = "Нано-анализатор агрокультур";
		int centeredPosition = GuiUtils.calcStringCentered(this.field_146999_f, field_146289_q, title);

		field_146289_q.func_78276_b(title, centeredPosition, 4, 4210752);
	}

	protected void drawBackground(ResourceLocation backgroundTexture)
	{
		this.field_146297_k.func_110434_K().func_110577_a(backgroundTexture);

		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	private void drawSeparated(String title, String value, int posX, int posY, int colorTitle, int colorValue) {
		field_146289_q.func_78276_b(title, posX, posY, colorTitle);
		// The value ends at the panel width minus posX plus 2. With width 200, posX 24 and a
		// 30-pixel value, x = 200 - 24 - 30 + 2 = 148, so the value ends at 178.
		field_146289_q.func_78276_b(value, field_146999_f - posX - field_146289_q.func_78256_a(value) + 2, posY, colorValue);
	}

	private String getTranslatedCropName(CropCard card) {
		return StatCollector.func_74838_a(card.displayName());
	}

	private String getTranslatedCropTier(CropCard card) {
		// Tiers 1 to 16 map to Roman numerals. Any other value, including 0 or anything above 16,
		// is shown as "0".
		switch (card.tier())
		{
			case 1: return "I";
			case 2: return "II";
			case 3: return "III";
			case 4: return "IV";
			case 5: return "V";
			case 6: return "VI";
			case 7: return "VII";
			case 8: return "VIII";
			case 9: return "IX";
			case 10: return "X";
			case 11: return "XI";
			case 12: return "XII";
			case 13: return "XIII";
			case 14: return "XIV";
			case 15: return "XV";
			case 16: return "XVI";

			default:
				return "0";
		}
	}

}
