/*
 * Draws the screen of a TileEntityRefrigerantFactory that holds three tanks (water, distilled
 * water and coolant), with one bar for each conversion step between them and an energy bar.
 * func_146976_a paints the background, then binds a second widget sheet and draws the bars and the
 * three fluid columns from it. func_73863_a lets the parent draw and then adds a tooltip for every
 * widget under the cursor. All values are read from the tile on each frame, and every widget
 * position is relative to field_147003_i and field_147009_r.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.ContainerRefrigerantFactory;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityRefrigerantFactory;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerRefrigerantFactory extends GuiContainerTileEntity<ContainerRefrigerantFactory, TileEntityRefrigerantFactory> {

    /**
     * The background sheet goes to drawBackground, while the bars, fluid columns and their overlay
     * are cut from textureWidgets.
     */
    private final ResourceLocation texture = new ResourceLocation("senergetics", "textures/gui/refrigerant_factory.png");
    private final ResourceLocation textureWidgets = new ResourceLocation("senergetics", "textures/gui/refrigerant_factory_widgets.png");

    private final EnergyProgressBar progressEnergy = new EnergyProgressBar(23, 96, 0, 0);
    private final ProgressBar progressWaterConvert = new ProgressBar(69, 45, 29, 0, 13, 28);
    private final ProgressBar progressDistilledWaterConvert = new ProgressBar(112, 51, 7, 0, 22, 15);

    /**
     * Hover areas for the three tanks; renderFluid also uses their position and size as its draw
     * rectangle, and its constant 61 matches the last argument here.
     */
    protected final HoveredWidget waterWidget = new HoveredWidget(47, 28, 12, 61);
    protected final HoveredWidget waterDistillateWidget = new HoveredWidget(90, 28, 12, 61);
    protected final HoveredWidget coolantWidget = new HoveredWidget(144, 28, 12, 61);

    public GuiContainerRefrigerantFactory(ContainerRefrigerantFactory container) {
        super(container);
        // This screen is 256 wide and 188 high, the size the parent works with.
        field_146999_f = 256;
        field_147000_g = 188;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);

        // Each tank tooltip shows the current amount and the capacity, both formatted in mB by
        // TranslateUtils.
        if (waterWidget.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();

            tooltip.add("Бак с водой");
            tooltip.add(EnumChatFormatting.GRAY + "Накоплено: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getWaterTank().getFluidAmount(), "mB"));
            tooltip.add(EnumChatFormatting.GRAY + "Размер бака: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getWaterTank().getCapacity(), "mB"));

            func_146283_a(tooltip, mouseX, mouseY);
        }

        if (waterDistillateWidget.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();

            tooltip.add("Бак с дистиллированной водой");
            tooltip.add(EnumChatFormatting.GRAY + "Накоплено: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getDistilledWaterTank().getFluidAmount(), "mB"));
            tooltip.add(EnumChatFormatting.GRAY + "Размер бака: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getDistilledWaterTank().getCapacity(), "mB"));

            func_146283_a(tooltip, mouseX, mouseY);
        }

        if (coolantWidget.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();

            tooltip.add("Бак с хладагентом");
            tooltip.add(EnumChatFormatting.GRAY + "Накоплено: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getCoolantTank().getFluidAmount(), "mB"));
            tooltip.add(EnumChatFormatting.GRAY + "Размер бака: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getCoolantTank().getCapacity(), "mB"));

            func_146283_a(tooltip, mouseX, mouseY);
        }

        if (progressEnergy.isHovered(field_147003_i, field_147009_r, mouseX, mouseY))
            func_146283_a(progressEnergy.getTooltipWithUsage(getTileEntity()), mouseX, mouseY);

        if (progressWaterConvert.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();

            tooltip.add("Получение дистиллированной воды");
            // The progress value is scaled by 100 before formatting, so 0.4 is shown as 40 %.
            tooltip.add(EnumChatFormatting.GRAY + "Прогресс: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getWaterConvertProgress() * 100.0, "%"));

            func_146283_a(tooltip, mouseX, mouseY);
        }

        if (progressDistilledWaterConvert.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {

            List<String> tooltip = new ArrayList<>();

            tooltip.add("Получение хладагента");
            tooltip.add(EnumChatFormatting.GRAY + "Процесс: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getDistilledWaterConvertProgress() * 100.0, "%"));

            func_146283_a(tooltip, mouseX, mouseY);
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        drawBackground(texture);

        // The bars and fluid columns below are drawn with this sheet bound, so it must come after
        // drawBackground.
        field_146297_k.func_110434_K().func_110577_a(textureWidgets);

        progressEnergy.draw(this, getTileEntity(), field_147003_i, field_147009_r);
        progressWaterConvert.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, getTileEntity().getWaterConvertProgress());
        // The distilled-water step fills to the right, while the water step fills from the bottom.
        progressDistilledWaterConvert.draw(this, ProgressBar.RenderDirection.RIGHT, field_147003_i, field_147009_r, getTileEntity().getDistilledWaterConvertProgress());

        // Each tank takes its fluid from its own column of the widget sheet, at 220, 232 and 244.
        renderFluid(waterWidget, getTileEntity().getWaterTank(), 220);
        renderFluid(waterDistillateWidget, getTileEntity().getDistilledWaterTank(), 232);
        renderFluid(coolantWidget, getTileEntity().getCoolantTank(), 244);
    }

    private void renderFluid(HoveredWidget widget, FluidTankComponent tank, int textureX) {
        // fluid texture is shifted up by the empty part of the tank
        int textureSize = -(int) ((1.0 - tank.getFillPercent()) * 61);

        func_73729_b(field_147003_i + widget.getPosX(), field_147009_r + widget.getPosY(), textureX, textureSize, widget.getWidth(), widget.getHeight());
        // Drawn second, the column at 208 lies over the fluid in the same rectangle.
        func_73729_b(field_147003_i + widget.getPosX(), field_147009_r + widget.getPosY(), 208, 0, widget.getWidth(), widget.getHeight());
    }
}
