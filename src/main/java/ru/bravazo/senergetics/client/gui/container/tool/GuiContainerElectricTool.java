/*
 * Shared client screen for electric tool settings, driven by a ContainerElectricTool whose
 * inventory holds the tool stack. Initialisation adds a safe-mode button labelled with the current
 * mode and a black-list button, and creates two hover areas. The full-screen pass shows tooltips
 * over those areas, with the text supplied by subclasses. Pressing the black-list button sends a
 * MessageElectricToolGui to the server and closes this screen. Subclasses also give the texture
 * file name.
 */
package ru.bravazo.senergetics.client.gui.container.tool;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonElectricDrill;
import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerElectricTool;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.senergetics.manager.network.MessageElectricToolGui;
import ru.bravazo.simplecore.api.util.GuiUtils;

public abstract class GuiContainerElectricTool<I extends InventoryElectricTool<T>, T extends ItemElectricTool> extends GuiContainer {

	protected final ResourceLocation textureLocation;
	protected final ContainerElectricTool<I, T> container;

	/**
	 * These are created during initialisation, not in the constructor. They stay null until the
	 * screen has been initialised, and the hover checks in the draw pass rely on that order.
	 */
	protected HoveredWidget widgetInfoOfSafeMode;
	protected HoveredWidget widgetInfoOfBlackList;

	public ResourceLocation getTextureLocation() {
		return textureLocation;
	}

	public ContainerElectricTool<I, T> getContainer() {
		return container;
	}

	public HoveredWidget getWidgetInfoOfSafeMode() {
		return widgetInfoOfSafeMode;
	}

	public HoveredWidget getWidgetInfoOfBlackList() {
		return widgetInfoOfBlackList;
	}

	public GuiContainerElectricTool(ContainerElectricTool<I, T> container) {
		super(container);
		// getTextureName is called from this constructor, before any subclass fields are assigned.
		// An implementation must therefore return a value that does not read its own fields.
		this.textureLocation = new ResourceLocation("senergetics", "textures/gui/" + getTextureName());
		this.container = container;
		this.field_146999_f = 200;
		this.field_147000_g = 187;
	}

	protected ItemStack getItemStackTool() {
		return container.getInventoryForItem().getItemStack();
	}

	protected T getItemTool() {
		return container.getInventoryForItem().getItemTool();
	}

	@Override
	public void func_73866_w_() {

		super.func_73866_w_();

		// The label is built once here from the tool's safe-mode flag, so it shows the state as of
		// the last initialisation. The offset works out to 86 - 16 - 3 - 17 = 50 below the panel
		// top.
		field_146292_n.add(new ButtonElectricDrill(this, 0, field_147003_i + 19, field_147009_r + 86 - 16 - 3 - 17, "Безопасный режим: " + (getItemTool().isSafeMode(getItemStackTool()) ? EnumChatFormatting.GREEN + "Вкл." : EnumChatFormatting.RED + "Выкл.")));
		// 86 - 16 - 2 places this button at 68, the row below the safe-mode button.
		field_146292_n.add(new ButtonElectricDrill(this, 1, field_147003_i + 19, field_147009_r + 86 - 16 - 2, "Черный список"));

		// Coordinates are panel-relative. The rows start at 47 and 64, each 16 high, which puts
		// them over the buttons at 50 and 68, so each tooltip appears over its button.
		widgetInfoOfSafeMode = new HoveredWidget(19, 47, 162, 16);
		widgetInfoOfBlackList = new HoveredWidget(19, 64, 162, 16);
	}

	@Override
	protected void func_146284_a(GuiButton button) {

		// Only id 1, the black-list button, is handled here. The message goes out before the close
		// call.
		if (button.field_146127_k == 1) {
			SEnergetics.getInstance().getNetworkManager().sendToServer(new MessageElectricToolGui());
			func_146281_b();
		}

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float particleTicks) {

		super.func_73863_a(mouseX, mouseY, particleTicks);

		// Both checks pass the panel offset because the widget positions are relative. Both checks
		// run on every frame.
		if (widgetInfoOfSafeMode.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
			func_146283_a(getSafeModeTooltip(), mouseX, mouseY);
		}

		if (widgetInfoOfBlackList.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
			func_146283_a(getBlackListTooltip(), mouseX, mouseY);
		}

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		drawCenteredTitle();
	}

	@Override
	protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
		drawBackground(textureLocation);
	}

	protected void drawCenteredTitle() {
		// The title is the inventory's name looked up in the localisation table, then centred
		// across the panel width by GuiUtils.
		String title = StatCollector.func_74838_a(container.getInventoryForItem().func_145825_b());
		int centeredPosition = GuiUtils.calcStringCentered(field_146999_f, field_146289_q, title);
		field_146289_q.func_78276_b(title, centeredPosition, 4, 4210752);
	}

	protected void drawBackground(ResourceLocation backgroundTexture) {
		field_146297_k.func_110434_K().func_110577_a(backgroundTexture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	protected abstract String getTextureName();

	protected abstract List<String> getSafeModeTooltip();

	protected abstract List<String> getBlackListTooltip();

}
