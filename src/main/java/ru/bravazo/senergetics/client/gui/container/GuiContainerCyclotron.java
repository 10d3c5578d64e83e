/*
 * Renders the cyclotron screen for both base and advanced containers: the background, three
 * progress bars for irradiation, stored energy and radiation level, and a recipes button. The
 * constructor picks the background texture once, by checking whether the container is a
 * ContainerCyclotronAdvanced. The button is built in func_73866_w_, receives clicks from
 * func_73864_a and shows its own tooltip when hovered. It stays null until func_73866_w_ runs, and
 * both handlers check for that. All values are read from the tile entity each frame.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerCyclotron;
import ru.bravazo.senergetics.common.inventory.container.cyclotron.ContainerCyclotronAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCyclotron;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerCyclotron<T extends TileEntityCyclotron<T,?>, C extends ContainerCyclotron<T,?>> extends GuiContainerTileEntity<C, T> {
	private final ResourceLocation texture;
	private final ProgressBar irradiationProgress;
	private final ProgressBar electricityProgress;
	private final ProgressBar radiationProgress;
	private ButtonRecipes<GuiContainerCyclotron<T,C>> buttonRecipes;

	public GuiContainerCyclotron(C container) {
		super(container);
		this.irradiationProgress = new ProgressBar(118, 66, 230, 0, 13, 9);
		this.electricityProgress = new ProgressBar(139, 36, 249, 0, 7, 13);
		this.radiationProgress = new ProgressBar(140, 94, 243, 0, 6, 12);
		this.field_146999_f = 200;
		this.field_147000_g = 224;
		this.texture = new ResourceLocation("senergetics",
				"textures/gui/cyclotron/" + ((container instanceof ContainerCyclotronAdvanced) ? "advanced" : "base") + ".png");
	}


	public void func_73866_w_() {
		super.func_73866_w_();
		// The button's coordinates are absolute, so they are computed from the offsets after
		// super.func_73866_w_. Each call of this method adds a new button to field_146292_n, using
		// the background texture with source u 212.
		this.buttonRecipes = new ButtonRecipes<>(0, this.field_147003_i + 63, this.field_147009_r + 83, 9, 9, 212, 0, "cyclotron", this);
		this.buttonRecipes.setTexture(this.texture);
		this.field_146292_n.add(this.buttonRecipes);
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (this.buttonRecipes != null) {
			this.buttonRecipes.mouseClicked(mouseButton);
		}

	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		if (this.buttonRecipes != null && this.buttonRecipes.isHovered()) {
			this.func_146283_a(Collections.singletonList("Посмотреть рецепты"), mouseX, mouseY);
		}

		// The progress tooltip appears only while the task manager has tasks. The percentage is
		// truncated and capped at 100, so 0.456 shows 45 and 1.2 shows 100.
		if (this.irradiationProgress.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY) && this.getTileEntity().getTaskManager().hasTasks()) {
			List<String> tooltip = new ArrayList<>();
			tooltip.add("Прогресс");
			tooltip.add("§7Выполнено на: §e" + Math.min(100, (int) (this.getTileEntity().getTaskManager().getWorkingPercent() * 100)) + "%");
			this.func_146283_a(tooltip, mouseX, mouseY);
		}

		if (this.radiationProgress.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
			List<String> tooltip = new ArrayList<>();
			// The radiation level is shown as a truncated percentage with no cap, so 0.5 shows 50.
			tooltip.add("§fУровень облучения: §e" + (int) ((this.getTileEntity()).getRadiationLevel() * 100) + "%");
			tooltip.add("§7Чем выше уровень облучения,");
			tooltip.add("§7тем быстрее результат.");
			this.func_146283_a(tooltip, mouseX, mouseY);
		}

		if (this.electricityProgress.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
			T tileEntityCyclotron = this.getTileEntity();
			List<String> tooltip = new ArrayList<>();
			tooltip.add("§fЭлектричество");
			// The usage line is added only when per-tick usage is positive, and it reads 0 while
			// there are no tasks, so an idle machine shows no draw.
			if (tileEntityCyclotron.getEnergyUsagePerTick() > 0.0D) {
				tooltip.add("§7Потребление: §e" + TranslateUtils.translateValueOf(tileEntityCyclotron.getTaskManager().hasTasks() ? tileEntityCyclotron.getEnergyUsagePerTick() : 0.0D, "EU/t"));
			}
			tooltip.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(tileEntityCyclotron.getEnergyStored(), "EU"));
			this.func_146283_a(tooltip, mouseX, mouseY);
		}
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to opaque white so that a tint left by earlier drawing does not colour
		// the background. It then binds the texture and draws the whole 200x224 area from its
		// top-left corner.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.texture);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		T tileEntityCyclotron = this.getTileEntity();
		float irradiationPercent = tileEntityCyclotron.getTaskManager().getWorkingPercent();
		// getEnergyFillPercent is divided by 100 to get the fraction the bar takes, so a value of
		// 75 becomes 0.75.
		float energyPercent = tileEntityCyclotron.getEnergyFillPercent() / 100F;
		// Irradiation grows to the right, energy with RenderDirection.BOTTOM and radiation with
		// TOP. Unlike in the tooltip, the irradiation fraction here is not capped.
		this.irradiationProgress.draw(this, ProgressBar.RenderDirection.RIGHT, this.field_147003_i, this.field_147009_r, irradiationPercent);
		this.electricityProgress.draw(this, ProgressBar.RenderDirection.BOTTOM, this.field_147003_i, this.field_147009_r, energyPercent);
		this.radiationProgress.draw(this, ProgressBar.RenderDirection.TOP, this.field_147003_i, this.field_147009_r, tileEntityCyclotron.getRadiationLevel());
	}
}
