/*
 * Draws a HUD panel above the hotbar while the player's current stack is an ItemMineScanner.
 * canRender reads the scanner's mine into a field every frame, and render relies on that field, so
 * canRender must run first. With no mine, render sets a 35-pixel height and draws a two-line
 * prompt. With a mine, it sets a 69-pixel height and draws a header with the ore icon, name, size
 * or regeneration countdown, and a lower panel with the location and world name. updatePositions
 * must follow each height change, because the panel's top is computed from the height.
 */
package ru.bravazo.senergetics.client.gui.overlay;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Pre;
import net.minecraftforge.common.DimensionManager;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.item.tool.ItemMineScanner;
import ru.bravazo.senergetics.manager.query.mine.Mine;
import ru.bravazo.senergetics.manager.query.pattern.QueryPattern;
import ru.bravazo.simplecore.api.gui.overlay.GuiOverlay;
import ru.bravazo.simplecore.api.nbt.location.BlockPos;
import ru.bravazo.simplecore.api.util.GuiUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;
import ru.bravazo.simplecore.api.util.TimeUtils;

public class GuiOverlayMineScanner extends GuiOverlay {

	/**
	 * Display names keyed by dimension id, filled lazily by getWorldName and never cleared, so a
	 * name resolved once (including the numeric fallback) is reused from then on.
	 */
	private final Map<Integer, String> worldNames = new HashMap<>();
	/**
	 * Icon drawn in the header when the mine has no pattern.
	 */
	private final ItemStack defaultOreStack = new ItemStack(Blocks.field_150348_b);
	private final ResourceLocation texture = new ResourceLocation("senergetics", "textures/gui/overlay/mine-scanner.png");

	/**
	 * The panel is 182 pixels wide, which is why centering elsewhere uses half of it, 91.
	 */
	private final int width = 182;
	private int posX;
	private int posY;
	/**
	 * Set by render or drawMineInfo before updatePositions runs: 35 for the prompt, 69 for mine
	 * info.
	 */
	private int height;

	/**
	 * Overwritten by every successful canRender call; null means the scanner currently has no
	 * mine.
	 */
	private Mine mine;

	@Override
	public boolean canRender(Pre event) {
		if (super.canRender(event)) {
			ItemStack stack = getPlayer().func_70694_bm();
			ItemMineScanner scanner = ItemStackHelper.getItemInstance(stack, ItemMineScanner.class);
			if (scanner != null) {
				// An empty Optional becomes null, which switches render to the prompt branch
				// rather than hiding the overlay.
				this.mine = scanner.getMine(stack).orElse(null);
				return true;
			}
		}
		return false;
	}

	private void updatePositions(Pre event) {
		// Half the scaled screen width minus 91 centers the 182-pixel panel horizontally.
		this.posX = event.resolution.func_78326_a() / 2 - 91;
		// The bottom edge stays 46 pixels above the screen bottom whatever the height; for
		// example, with a scaled height of 240 and height 69, posY is 240 - 46 - 69 = 125.
		this.posY = event.resolution.func_78328_b() - 46 - this.height;
	}

	@Override
	public void render(Pre event) {
		if (this.mine != null) {
			this.drawMineInfo(event);
		} else {
			this.height = 35;
			this.updatePositions(event);
			this.drawSuggestion();
		}
	}

	/**
	 * The posX and posY parameters are offsets added to the fields, so callers pass positions
	 * relative to the panel's top-left corner.
	 */
	private void drawBackground(int posX, int posY, int textureX, int textureY, int width, int height) {
		GL11.glColor4f(1, 1, 1, 1);
		this.mc.func_110434_K().func_110577_a(this.texture);
		this.func_73729_b(this.posX + posX, this.posY + posY, textureX, textureY, width, height);
	}

	private void drawSuggestionBackground() {
		GL11.glColor4f(1, 1, 1, 1);
		this.mc.func_110434_K().func_110577_a(this.texture);
		this.func_73729_b(this.posX, this.posY, 0, 0, 182, 32);
		// A 3-pixel strip from texture row 35 is placed under the 32-pixel body, closing the panel
		// at 35 pixels, equal to the height set in render.
		this.func_73729_b(this.posX, this.posY + 32, 0, 35, 182, 3);
	}

	private void drawSuggestion() {
		this.drawSuggestionBackground();
		final String suggestion = EnumChatFormatting.BLACK + "Зажмите ПКМ, чтобы начать";
		final String suggestion2 = EnumChatFormatting.BLACK + "поиск жилы в этом чанке.";
		// Subtracting half the string width from the panel centre (posX + 91) centres each line.
		this.font.func_78276_b(suggestion, this.posX - this.font.func_78256_a(suggestion) / 2 + 91, this.posY + 9, 16777215);
		this.font.func_78276_b(suggestion2, this.posX - this.font.func_78256_a(suggestion2) / 2 + 91, this.posY + 18, 16777215);
	}

	private void drawMine() {
		// The header takes a 32-pixel band starting at texture row 38 and sits at the top of the
		// panel.
		this.drawBackground(0, 0, 0, 38, 182, 32);

		QueryPattern pattern = this.mine.getPattern();
		ItemStack stackOre;
		String name;
		String resourceInfo;

		if (pattern != null) {
			stackOre = pattern.getStackDirect();
			name = pattern.getStackDirect().func_82833_r();
			// With a pattern, the size reads as current value out of the pattern's maximum;
			// without one, only the current value is shown.
			resourceInfo = "Размер жилы: " + this.mine.getResource().getValue() + " из " + pattern.getResources().getMax();
		} else {
			stackOre = this.defaultOreStack;
			name = "Пустая жила";
			resourceInfo = "Размер жилы: " + this.mine.getResource().getValue();
		}

		if (this.mine.isRegenerating()) {
			final int ticksToRegenerate = SEnergetics.getInstance().getQueryManager().getConfig().getTicksToRegenerate();
			final int regenerateTicks = this.mine.getRegenerateTicks();
			// Remaining ticks are clamped at zero so an overdue regeneration never shows a
			// negative time; for example, 1200 configured ticks with 200 elapsed leaves 1000 ticks
			// to convert.
			final long remainTime = TimeUtils.ticksToMillis(Math.max(ticksToRegenerate - regenerateTicks, 0));
			// While regenerating, this text replaces the size line chosen above.
			resourceInfo = "Регенерирует через: " + TimeUtils.toHumanTime(remainTime, true);
		}

		this.font.func_85187_a(EnumChatFormatting.WHITE + name, this.posX + 40, this.posY + 8, 0xffffff, true);
		GuiUtils.drawStringWithShadow(this.font, this.posX + 40, this.posY + 18, 0.85F, resourceInfo, this.getResourceColor(pattern));
		this.drawItemStack(stackOre, this.posX + 6, this.posY + 6);
	}

	private int getResourceColor(QueryPattern pattern) {
		// The fill ratio picks the color. With no pattern the divisor is 0D, so a positive value
		// gives infinity (green) and a zero value gives NaN, which fails both comparisons (red).
		final double percent = this.mine.getResource().getValue() / (pattern != null ? pattern.getResources().getMax() : 0D);
		// Above 0.7 the color is 0x55FF55, above 0.3 it is 0xFFFF55, otherwise 0xFF5555; 50 of 100
		// gives 0.5 and yellow.
		if (percent > 0.7) {
			return (85 << 16) + (255 << 8) + 85;
		} else if (percent > 0.3) {
			return (255 << 16) + (255 << 8) + 85;
		} else {
			return (255 << 16) + (85 << 8) + 85;
		}
	}

	private void drawMineProperty(int posY, String title, Object value) {
		// posY is an offset within the panel, shifted down by one more pixel.
		this.font.func_78276_b(EnumChatFormatting.DARK_GRAY + title + ": " + EnumChatFormatting.BLACK + value, this.posX + 9, this.posY + posY + 1, 0xffffff);
	}

	private void drawMineInfo(Pre event) {
		this.height = 69;
		this.updatePositions(event);
		// The property panel spans offsets 31 to 69, matching the height of 69. drawMine runs
		// afterwards, so its header, which ends at 32, covers the panel's first row.
		this.drawBackground(0, 31, 0, 0, 182, 38);

		this.drawMineProperty(40, "Локация", this.getMinePos());
		this.drawMineProperty(50, "Мир", this.getWorldName());
		this.drawMine();
	}

	private String getMinePos() {
		final BlockPos pos = this.mine.getPos().toBlockPos(true);
		return "x: " + pos.getPosX() + " z: " + pos.getPosZ();
	}

	private String getWorldName() {
		String name = this.worldNames.get(this.mine.getDimension());
		if (name == null) {
			final WorldServer worldServer = DimensionManager.getWorld(this.mine.getDimension());
			// If no server world exists for the dimension, the numeric id is used as the name and
			// is cached like a real name.
			name = worldServer == null ? String.valueOf(this.mine.getDimension()) : ((World) worldServer).field_73011_w.func_80007_l();
			this.worldNames.put(this.mine.getDimension(), name);
		}
		return name;
	}

	private void drawItemStack(ItemStack stack, int posX, int posY) {
		GL11.glPushMatrix();

		GL11.glTranslatef(posX, posY, 0.0F);
		// Translating before scaling keeps the item anchored at posX, posY while enlarging it by
		// 1.25.
		GL11.glScalef(1.25F, 1.25F, 1.25F);

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		RenderItem.getInstance().func_82406_b(this.font, this.mc.func_110434_K(), stack, 0, 0);

		GL11.glDisable(GL11.GL_LIGHTING);

		GL11.glPopMatrix();
	}

}
