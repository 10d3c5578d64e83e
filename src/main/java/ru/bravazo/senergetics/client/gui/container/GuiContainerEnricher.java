/*
 * Generic screen for enricher machines, typed by tile entity and container so that subclasses
 * reuse it and pass only a texture suffix. Three widgets with fixed positions drive both passes.
 * The background pass draws the texture, the processing arrow, the energy bar and the fluid tank
 * from tile-entity state. The draw pass tests each widget's hover area against the mouse and shows
 * energy usage, tank details or a recipes hint. The progress bar has a getter so subclasses can
 * reuse its hover area for clicks.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnricher;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityEnricher;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerEnricher<T extends TileEntityEnricher<T, ?>, C extends ContainerEnricher<T>>
        extends GuiContainerTileEntity<C, T> {

    /**
     * Built from the suffix given to the constructor, e.g. "sannarium" gives
     * textures/gui/enricher_sannarium.png in the senergetics domain.
     */
    private final ResourceLocation texture;
    private final EnergyProgressBar electricProgress = new EnergyProgressBar(172, 51, 237, 0);
    @Getter private final ProgressBar progressBar = new ProgressBar(104, 52, 224, 0, 13, 9);
    /**
     * Hover area of the fluid tank; its position and size also place the tank drawing in the
     * background pass, so changing it moves both.
     */
    private final HoveredWidget fluidTankWidget = new HoveredWidget(38, 26, 12, 61);

    public GuiContainerEnricher(C container, String textureName) {
        super(container);
        this.field_146999_f = 200;
        this.field_147000_g = 200;
        this.texture = new ResourceLocation("senergetics", "textures/gui/enricher_" + textureName + ".png");
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);

        // Each hover test offsets the widget by field_147003_i and field_147009_r, so the areas
        // follow the panel wherever it sits.
        if (electricProgress.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            this.func_146283_a(electricProgress.getTooltipWithUsage(this.getTileEntity()), mouseX, mouseY);
        }

        if (fluidTankWidget.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            FluidTankComponent fluidTank = this.getTileEntity().getFluidTank();
            List<String> fluidTankTooltip = new ArrayList<>();
            fluidTankTooltip.add("§fХранилище");

            // The fluid line appears only when a filter is set; a tank without one shows just the
            // heading, capacity and stored amount.
            if (fluidTank.getFluidFilter() != null)
                fluidTankTooltip.add("§7Жидкость: §e" + StatCollector.func_74838_a(fluidTank.getFluidFilter().getUnlocalizedName()));

            fluidTankTooltip.add("§7Размер хранилища: §e" + TranslateUtils.translateValueOf(fluidTank.getCapacity(), "mB"));
            fluidTankTooltip.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(fluidTank.getFluidAmount(), "mB"));
            this.func_146283_a(fluidTankTooltip, mouseX, mouseY);
        }

        if (this.progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            this.func_146283_a(Collections.singletonList("Посмотреть рецепты"), mouseX, mouseY);
        }
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        this.drawBackground(this.texture);

        T tileEntityEnricher = this.getTileEntity();
        // The float cast makes this a real division, giving a 0–1 fraction, e.g. 30 of 120 ticks
        // gives 0.25 rather than the 0 integer division would give.
        float progress = (float) tileEntityEnricher.getProcessingTicks() / tileEntityEnricher.getTicksToProcess();
        this.progressBar.draw(this, ProgressBar.RenderDirection.RIGHT, this.field_147003_i, this.field_147009_r, progress);

        // Fill percent goes from 0–100 to a fraction before the bar sees it.
        this.electricProgress.draw(this, ProgressBar.RenderDirection.BOTTOM, this.field_147003_i, this.field_147009_r, tileEntityEnricher.getEnergyFillPercent() / 100.0);

        // The empty share of the tank, scaled by the widget's 61-pixel height and negated. For
        // example, a tank 75% full gives -(int)(0.25 × 61) = -15, which is passed alongside 244 to
        // func_73729_b below.
        int textureSize = -(int) ((1.0 - tileEntityEnricher.getFluidTank().getFillPercent()) * 61.0);
        this.func_73729_b(this.field_147003_i + this.fluidTankWidget.getPosX(), this.field_147009_r + this.fluidTankWidget.getPosY(), 244, textureSize, this.fluidTankWidget.getWidth(), this.fluidTankWidget.getHeight()
        );

        // A second draw over the same area at the fixed 244, 61 offset, made after the
        // fill-dependent one.
        this.func_73729_b(this.field_147003_i + this.fluidTankWidget.getPosX(), this.field_147009_r + this.fluidTankWidget.getPosY(), 244, 61, this.fluidTankWidget.getWidth(), this.fluidTankWidget.getHeight()
        );
    }

}
