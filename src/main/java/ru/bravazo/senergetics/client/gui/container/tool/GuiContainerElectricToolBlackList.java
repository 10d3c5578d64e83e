/*
 * Shared client screen for an electric tool's black list, built on a ContainerElectricTool. It
 * draws a fixed background and a centred title, and puts a '?' over a help hover area whose
 * tooltip text comes from subclasses. A back button sends a MessageElectricToolGui carrying the
 * byte 1 to the server and then closes the screen.
 */
package ru.bravazo.senergetics.client.gui.container.tool;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonElectricBlackListExit;
import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerElectricTool;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.senergetics.manager.network.MessageElectricToolGui;
import ru.bravazo.simplecore.api.util.GuiUtils;

public abstract class GuiContainerElectricToolBlackList <I extends InventoryElectricTool<T>, T extends ItemElectricTool> extends GuiContainer {

	protected final ResourceLocation textureLocation;

	public ResourceLocation getTextureLocation() {
		return textureLocation;
	}

	/**
	 * A panel-relative 17 by 17 square starting at (165, 18). The '?' drawn in the title pass at
	 * (171, 22) falls inside it, so the hint and the hover area line up.
	 */
	protected final HoveredWidget helpTooltip;

	public HoveredWidget getHelpTooltip() {
		return helpTooltip;
	}

	protected final ContainerElectricTool<I, T> container;

	public ContainerElectricTool<I, T> getContainer() {
		return container;
	}

	public GuiContainerElectricToolBlackList(ContainerElectricTool<I, T> container) {
		super(container);
		// Unlike the settings screen, the texture path is fixed here rather than asked of
		// subclasses.
		this.textureLocation = new ResourceLocation("senergetics", "textures/gui/gui_item_electric_tool_blacklist.png");
		this.helpTooltip = new HoveredWidget(165, 18, 17, 17);
		this.container = container;
		this.field_146999_f = 200;
		this.field_147000_g = 201;
	}

	@Override
	public void func_73866_w_() {

		super.func_73866_w_();

		// The back button gets id 0, which the click handler below matches on.
		field_146292_n.add(new ButtonElectricBlackListExit(this, 0, field_147003_i + 19, field_147009_r + 18, "Назад"));
	}

	@Override
	protected void func_146284_a(GuiButton button) {

		// The inherited handler runs first. Only then does id 0 trigger the message and the close.
		super.func_146284_a(button);

		if (button.field_146127_k == 0) {
			// The settings screen uses the no-argument constructor, while this screen passes the
			// byte 1.
			SEnergetics.getInstance().getNetworkManager().sendToServer(new MessageElectricToolGui((byte) 1));
			func_146281_b();
		}

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float particleTicks) {

		super.func_73863_a(mouseX, mouseY, particleTicks);

		// Widget coordinates are relative, so the panel offset is passed in for the hit test.
		if (helpTooltip.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
			func_146283_a(getTooltip(), mouseX, mouseY);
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
		// A fixed string, not localised, centred across the panel width.
		String title = "Черный список";
		int centeredPosition = GuiUtils.calcStringCentered(field_146999_f, field_146289_q, title);
		field_146289_q.func_78276_b(title, centeredPosition, 4, 4210752);
		// Drawn with a shadow in colour 16777215. The foreground pass is offset to the panel
		// corner, so (171, 22) is panel-relative, like the help widget's coordinates.
		field_146289_q.func_78261_a("?", 171, 22, 16777215);
	}

	protected void drawBackground(ResourceLocation backgroundTexture) {
		field_146297_k.func_110434_K().func_110577_a(backgroundTexture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	protected abstract List<String> getTooltip();

}
