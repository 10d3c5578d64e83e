/*
 * Draws the thermal centrifuge screen: a framed heat bar, an energy bar and a task progress bar,
 * each with its own hover tooltip, plus a ButtonRecipes button for the recipe view. The button is
 * built during func_73866_w_ from the screen offsets, and clicks reach it after the base click
 * handling. Bar values are read from the tile entity's heat component and task list on every draw.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerThermalCentrifuge;
import ru.bravazo.senergetics.common.tileentity.component.HeatComponent;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityThermalCentrifuge;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerThermalCentrifuge extends GuiContainerTileEntity<ContainerThermalCentrifuge, TileEntityThermalCentrifuge> {

    private final ResourceLocation texture = new ResourceLocation("senergetics",
            "textures/gui/thermal_centrifuge.png");
    private final ProgressBar heatProgress = new ProgressBar(22, 54, 245, 0, 4,
            18);
    private final EnergyProgressBar electricityProcess = new EnergyProgressBar(172, 57, 249, 0);
    private final ProgressBar actionProgress = new ProgressBar(62, 51, 243, 22, 13, 9);
    /**
     * Null until func_73866_w_ runs, which is why the click handler checks it.
     */
    private ButtonRecipes<GuiContainerThermalCentrifuge> buttonRecipes;

    public GuiContainerThermalCentrifuge(ContainerThermalCentrifuge container) {
        super(container);
        this.field_146999_f = 200;
        this.field_147000_g = 200;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Built after the base initialisation, so it uses the offsets that initialisation leaves
        // in place. It is registered in field_146292_n, where getButtons and getButton in the base
        // class can find it.
        buttonRecipes = new ButtonRecipes<>(0, field_147003_i + 64, field_147009_r + 66,
                9, 9, 238, 31, "thermal_centrifuge", this);
        buttonRecipes.setTexture(texture);
        field_146292_n.add(buttonRecipes);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Every click is passed on with only the button number, after the base handling. The null
        // guard covers clicks that arrive before initialisation.
        if (buttonRecipes != null) buttonRecipes.mouseClicked(mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        if (heatProgress.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            HeatComponent heatComponent = getTileEntity().getHeatComponent();
            List<String> suggestion = new ArrayList<>();

            suggestion.add("Нагрев");

            suggestion.add(EnumChatFormatting.GRAY + "Текущая температура: " + EnumChatFormatting.YELLOW + heatComponent.getHeat());
            suggestion.add(EnumChatFormatting.GRAY + "Максимальная температура: " + EnumChatFormatting.YELLOW + heatComponent.getMaxHeat());

            func_146283_a(suggestion, mouseX, mouseY);
        }

        // No tooltip appears until progress is above 0. A progress of 0.5 is passed on as 50.0
        // with the % unit.
        if (actionProgress.isHovered(field_147003_i, field_147009_r, mouseX, mouseY))
            if (getTileEntity().getTasks().getProgress() > 0)
                func_146283_a(Collections.singletonList("Выполнено на " +
                        TranslateUtils.translateValueOf(getTileEntity().getTasks().getProgress() * 100D, "%")), mouseX, mouseY);

        if (electricityProcess.isHovered(field_147003_i, field_147009_r, mouseX, mouseY))
            func_146283_a(electricityProcess.getTooltipWithUsage(
                    getTileEntity()), mouseX, mouseY);

    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        drawBackground(texture);
        drawHeatProgressBar();
        electricityProcess.draw(this, getTileEntity(), field_147003_i, field_147009_r);
        actionProgress.draw(this, ProgressBar.RenderDirection.RIGHT, field_147003_i,
                field_147009_r, getTileEntity().getTasks().getProgress());
    }

    /**
     * The 4×18 bar fills from the top by heat percent. Then the 8×22 frame is drawn 2 pixels up
     * and left so that it surrounds the bar: 4 + 2 + 2 = 8 and 18 + 2 + 2 = 22. Drawing the frame
     * second keeps it over the bar.
     */
    private void drawHeatProgressBar() {
        heatProgress.draw(this, ProgressBar.RenderDirection.TOP, field_147003_i,
                field_147009_r, getTileEntity().getHeatComponent().getHeatPercent());
        func_73729_b(field_147003_i + heatProgress.getPosX() - 2, field_147009_r + heatProgress.getPosY() - 2, 237, 0, 8, 22);
    }
}
