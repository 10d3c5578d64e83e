/*
 * Renders the cooler's screen: the background texture, a liquid tank gauge, an energy bar and a
 * vertical cooling bar, with a tooltip when the cursor is over any of them. Widgets hold positions
 * relative to the screen origin, and every draw or hover test adds field_147003_i and
 * field_147009_r to them. Every value comes from the TileEntityCooler returned by getTileEntity on
 * each frame, so nothing is kept between frames. The background pass draws the background, then
 * the fluid, then the bars, so each later layer covers the earlier ones.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.ContainerCooler;
import ru.bravazo.senergetics.common.tileentity.TileEntityCooler;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerCooler extends GuiContainerTileEntity<ContainerCooler, TileEntityCooler> {
	private final ResourceLocation texture ;
	private final HoveredWidget fluidTankWidget;
	private final EnergyProgressBar energyProgress;
	private final ProgressBar coolingProgressBar;

	/**
	 * Widget rectangles are x, y, width and height within the screen, and the bars also take a
	 * texture source u and v. The screen size of 200 by 199 is assigned after the super call, so
	 * these are the values in effect for this screen.
	 */
	public GuiContainerCooler(ContainerCooler container) {
		super(container);
		this.texture = new ResourceLocation("senergetics","textures/gui/gui_tileentity_cooler.png");
		// The 61-pixel tank height must match the constant 61 used in renderFluid, or the fluid
		// level and the overlay will not line up.
		this.fluidTankWidget = new HoveredWidget(74,32,12,61);
		this.energyProgress = new EnergyProgressBar(172,53,233,0);
		this.coolingProgressBar = new ProgressBar(97,54,240,0,4,18);

		field_146999_f = 200;
		field_147000_g = 199;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
		super.func_73863_a(mouseX, mouseY, particleTicks);
		// The tank branch returns early, so while the cursor is over the tank no cooling or energy
		// tooltip is drawn in the same frame.
		if (fluidTankWidget.isHovered(field_147003_i,field_147009_r,mouseX,mouseY)){
			TileEntityCooler tileEntity = getTileEntity();
			FluidTankComponent fluidTank = tileEntity.getFluidTank();
			List<String> fluidTankSuggestion = new ArrayList<>();

			fluidTankSuggestion.add("§fХранилище жидкого азота");
			fluidTankSuggestion.add("§7Размер: §e" + TranslateUtils.translateValueOf(fluidTank.getCapacity(),
					"mB"));
			fluidTankSuggestion.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(fluidTank.getFluidAmount(),
					"mB"));
			fluidTankSuggestion.add("§7Расходуется: §e" + TranslateUtils.translateValueOf(tileEntity.getNitrogenUsage(),
					"mB"));
			this.func_146283_a(fluidTankSuggestion,mouseX,mouseY);
			return;
		}
		// Unlike the tank branch, this one does not return, so the energy check below still runs.
		if (coolingProgressBar.isHovered(field_147003_i,field_147009_r,mouseX,mouseY)){
			TileEntityCooler tileEntity = getTileEntity();
			List<String> fluidTankSuggestion = new ArrayList<>();

			fluidTankSuggestion.add("§fВозможности охладителя");
			fluidTankSuggestion.add("§7Накапливает холода: §e" + TranslateUtils.translateValueOf(tileEntity.getCoolingCapacity(), "Вт"));
			fluidTankSuggestion.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(tileEntity.getCooling(), "Вт"));
			fluidTankSuggestion.add("§7Генерируется холода: §e" + TranslateUtils.translateValueOf(tileEntity.getCoolingGeneration(), "Вт/t"));
			// The empty string adds a blank separator line before the two dimmed note lines that
			// show getCoolingRequired.
			fluidTankSuggestion.add("");
			fluidTankSuggestion.add("§8Необходимо для охлаждения");
			fluidTankSuggestion.add("§8соседних блоков: §7" + TranslateUtils.translateValueOf(tileEntity.getCoolingRequired(), "Вт/t"));


			this.func_146283_a(fluidTankSuggestion,mouseX,mouseY);
		}
		if (energyProgress.isHovered(field_147003_i,field_147009_r,mouseX,mouseY))
			this.func_146283_a(energyProgress.getTooltipWithUsage(getTileEntity()),mouseX,mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
	}

	@Override
	protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
		{
			drawBackground(texture);
			renderFluid();
			renderProgress();
		}

	}

	private void renderProgress() {
		TileEntityCooler tileEntity = this.getTileEntity();
		this.energyProgress.draw(this,tileEntity,field_147003_i,field_147009_r);
		// The fill fraction is getCooling divided by getCoolingCapacity, grown from the top, so
		// 250 of 1000 gives 0.25.
		this.coolingProgressBar.draw(this, ProgressBar.RenderDirection.TOP,field_147003_i,field_147009_r,(float) (tileEntity.getCooling()/tileEntity.getCoolingCapacity()));
		// The frame from u 225 is drawn after the bar and is 2 pixels larger on each side: for the
		// bar at 97,54 sized 4x18, the frame covers 95,52 sized 8x22.
		func_73729_b(field_147003_i + coolingProgressBar.getPosX() - 2,field_147009_r + coolingProgressBar.getPosY() - 2,225,0,coolingProgressBar.getWidth() + 4, coolingProgressBar.getHeight() + 4);

	}

	private void renderFluid() {
		// Shift the fluid texture up by the empty part of the tank
		int textureSize =
				-(int)((1.0D - this.getTileEntity().getFluidTank().getFillPercent()) *
						61);
		func_73729_b(field_147003_i + fluidTankWidget.getPosX(),field_147009_r + fluidTankWidget.getPosY(),244,textureSize,fluidTankWidget.getWidth(),fluidTankWidget.getHeight());
		// The second pass samples the same 12x61 size from v 61. It runs after the fluid so that
		// this layer stays on top of it.
		func_73729_b(field_147003_i + fluidTankWidget.getPosX(),field_147009_r + fluidTankWidget.getPosY(),244,61,fluidTankWidget.getWidth(),fluidTankWidget.getHeight());
	}
}
