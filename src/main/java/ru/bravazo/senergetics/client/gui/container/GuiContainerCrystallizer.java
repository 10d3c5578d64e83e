/*
 * Shared screen for crystallizer machines. Subclasses choose the background through
 * getTextureName, and this class draws a fluid tank, an energy bar, a heating bar and a horizontal
 * processing arrow, with tooltips for the tank, the energy and the heat. Widget positions are
 * relative to the screen origin, and every draw and hover test adds field_147003_i and
 * field_147009_r. All state is read each frame from the tile entity returned by getTileEntity.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.ContainerCrystallizer;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCrystallizer;
import ru.bravazo.senergetics.util.TranslateUtils;

public abstract class GuiContainerCrystallizer<T extends TileEntityCrystallizer<T,?>, C extends ContainerCrystallizer<T,?>>
		extends GuiContainerTileEntity<C, T> {
	private final ResourceLocation backgroundLocation;
	private final HoveredWidget fluidTankWidget;
	private final EnergyProgressBar energyProgress;
	private final ProgressBar heatingProgress;

	/**
	 * This is called from the constructor before subclass fields are initialised, so an
	 * implementation must return a value that does not depend on its own instance fields. The
	 * result becomes the suffix in gui_tileentity_crystallizer_<name>.png.
	 */
	public abstract String getTextureName();

	public GuiContainerCrystallizer(C container) {
		super(container);
		this.backgroundLocation = new ResourceLocation("senergetics","textures/gui/gui_tileentity_crystallizer_" + getTextureName() + ".png");
		this.fluidTankWidget = new HoveredWidget(39,34,12,61);
		this.energyProgress = new EnergyProgressBar(172,57,237,0);
		// The anonymous subclass draws the frame from u 225 after the bar, 2 pixels wider on every
		// side. For the bar at 21,56 sized 4x18, the frame covers 19,54 sized 8x22.
		this.heatingProgress = new ProgressBar(21,56,233,0,4,18){
			@Override
			public void draw(Gui gui, RenderDirection type, int guiLeft, int guiTop, float percent) {
				super.draw(gui, type, guiLeft, guiTop, percent);
				gui.func_73729_b(guiLeft  + posX - 2, guiTop + posY - 2, 225, 0, width + 4, height + 4);

			}
		};

		field_146999_f = 200;
		field_147000_g = 200;
	}

	/**
	 * Gives the tile entity's tank, or null when getTileEntity returns null.
	 */
	protected FluidTankComponent getFluidTank(){
		TileEntityCrystallizer tileEntityCrystallizer = this.getTileEntity();
		if (tileEntityCrystallizer != null)
			return tileEntityCrystallizer.getFluidTank();
		return null;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
		super.func_73863_a(mouseX, mouseY, particleTicks);
		// The tank, energy and heat branches never return early, so each hovered widget draws its
		// tooltip in turn.
		if (fluidTankWidget.isHovered(field_147003_i,field_147009_r,mouseX,mouseY)){
			FluidTankComponent fluidTank = this.getFluidTank();
			List<String> fluidTankTooltip = new ArrayList<>();
			fluidTankTooltip.add("§fХранилище");
			// The fluid name line appears only when the tank has a fluid filter; its unlocalized
			// name is passed through StatCollector for display.
			if (fluidTank.getFluidFilter() != null)
				fluidTankTooltip.add("§7Жидкость: §e" + StatCollector.func_74838_a(fluidTank.getFluidFilter().getUnlocalizedName()));
			fluidTankTooltip.add("§7Размер хранилища: §e" + TranslateUtils.translateValueOf(fluidTank.getCapacity(),"mB"));
			fluidTankTooltip.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(fluidTank.getFluidAmount(),"mB"));

			this.func_146283_a(fluidTankTooltip,mouseX,mouseY);
		}
		if (energyProgress.isHovered(field_147003_i,field_147009_r,mouseX,mouseY))
			this.func_146283_a(energyProgress.getTooltipWithUsage(getTileEntity()),mouseX,mouseY);
		if (heatingProgress.isHovered(field_147003_i,field_147009_r,mouseX,mouseY)) {
			TileEntityCrystallizer tileEntityCrystallizer = this.getTileEntity();
			List<String> tooltip = new ArrayList<>();

			tooltip.add("§fНагрев");
			// Shows per-tick heat generation, stored heat and the maximum, followed by a blank
			// line and a two-line dimmed note.
			tooltip.add("§7Требует охлаждения: §e" + TranslateUtils.translateValueOf(tileEntityCrystallizer.getHeatGenerationPerTick(), "Вт/t"));
			tooltip.add("§7Накопленно нагрева: §e" + TranslateUtils.translateValueOf(tileEntityCrystallizer.getHeat(), "Вт"));
			tooltip.add("§7Предельный накопленный нагрев: §e" + TranslateUtils.translateValueOf(tileEntityCrystallizer.getMaxHeat(), "Вт"));
			tooltip.add("");
			tooltip.add("§8При достижении предельного");
			tooltip.add("§8нагрева, механизм перестанет работать.");
			this.func_146283_a(tooltip,mouseX,mouseY);
		}
	}

	@Override
	protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
		// The call order sets the layering: background first, then energy, fluid and the
		// processing arrow, and last the heating bar, which draws its own frame.
		this.drawBackground(backgroundLocation);
		this.energyProgress.draw(this,this.getTileEntity(),field_147003_i,field_147009_r);
		this.renderFluid(this.getTileEntity());
		this.renderProgress(this.getTileEntity());
		// Heating fill is getHeat over getMaxHeat, grown from the top, so 300 of 1200 gives 0.25.
		this.heatingProgress.draw(this, ProgressBar.RenderDirection.TOP,field_147003_i,field_147009_r,(float)(this.getTileEntity().getHeat()/this.getTileEntity().getMaxHeat()));
	}

	private void renderProgress(T tileEntity) {
		// The arrow width scales processed ticks onto 28 pixels and is capped at 28, so 30 of 120
		// ticks gives 7 pixels. The cast to double makes the division floating point. A zero
		// getTicksToProcess therefore yields 28 when some ticks are processed and 0 when none are,
		// instead of throwing.
		int textureSize =Math.min(28,(int)((double)tileEntity.getProcessedTicks() / tileEntity.getTicksToProcess() * 28D));
		// The arrow is drawn at 54,85 from u 228, v 122, with a fixed height of 3.
		func_73729_b(field_147003_i + 54,field_147009_r + 85,228,122,textureSize,3);
	}

	private void renderFluid(T tileEntity) {
		// Shift the fluid texture up by the empty part of the tank
		int textureSize =
				-(int)((1.0D - tileEntity.getFluidTank().getFillPercent()) *
						61);
		func_73729_b(field_147003_i + fluidTankWidget.getPosX(),field_147009_r + fluidTankWidget.getPosY(),244, textureSize,fluidTankWidget.getWidth(),fluidTankWidget.getHeight());
		// The same-size region from v 61 is drawn after the fluid, so it stays on top of it.
		func_73729_b(field_147003_i + fluidTankWidget.getPosX(),field_147009_r + fluidTankWidget.getPosY(),244, 61,fluidTankWidget.getWidth(),fluidTankWidget.getHeight());
	}
}
