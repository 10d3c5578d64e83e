/*
 * Client screen for a wind generator that shows its storage bar, its current generation and a
 * weather tooltip built from the rotor and area components. Each frame func_73863_a reads live
 * values from the tile entity. The weather tooltip needs the hint area hovered and a rotor
 * installed, and it adds warnings for an overlapping rotor, blocking blocks or wind above the
 * rotor's limit. func_146979_b prints the EU/t rate, and func_146976_a draws the background, the
 * fill bar and a fixed sprite.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.AreaComponent;
import ru.bravazo.senergetics.common.tileentity.energy.generator.wind.RotorComponent;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerEnergyGeneratorWind extends GuiContainerTileEntity<ContainerEnergyGeneratorWind, TileEntityEnergyGeneratorWind> {

    private final ResourceLocation textureLocation = new ResourceLocation("senergetics", "textures/gui/generator/energy/wind.png");
    /**
     * Fill bar for the stored EU; hovering its box also opens the storage tooltip.
     */
    private final ProgressBar progressBar = new ProgressBar(95, 25, 247, 0, 9, 36);
    private final HoveredWidget suggestionWidget = new HoveredWidget(127, 29, 8, 9);

    public GuiContainerEnergyGeneratorWind(ContainerEnergyGeneratorWind container) {
        super(container);
        field_146999_f = 200;
        field_147000_g = 187;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        // The hover test runs first. The tooltip is skipped when no rotor is present, because the
        // lines below read the installed rotor's radius and wind limit.
        if (this.suggestionWidget.isHovered(field_147003_i, field_147009_r, mouseX, mouseY) && getTileEntity().getRotorComponent().hasRotor()) {
            RotorComponent rotorComponent = getTileEntity().getRotorComponent();
            AreaComponent areaComponent = getTileEntity().getAreaComponent();
            List<String> suggestion = new ArrayList<>();
            suggestion.add("Погода");
            suggestion.add(EnumChatFormatting.GRAY + "Скорость ветра: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(rotorComponent.getWindSpeed(), "MCW"));
            // Rotor speed is treated as a fraction, so 0.75 is multiplied to 75 and shown with a
            // percent unit.
            suggestion.add(EnumChatFormatting.GRAY + "Нагрузка на ротор: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(rotorComponent.getRotorSpeed() * 100.0, "%"));
            // The working plane is printed as radius by radius, so a radius of 5 reads 5 х 5.
            suggestion.add(EnumChatFormatting.GRAY + "Рабочая плоскость: " + EnumChatFormatting.YELLOW + rotorComponent.getRotor().getRadius() + " х " + rotorComponent.getRotor().getRadius());
            // An overlapping rotor takes precedence, so the blocking-blocks note appears only when
            // there is no overlap and some area is obstructed.
            if (areaComponent.isObstructedByOtherRotor()) {
                suggestion.add("");
                suggestion.add(EnumChatFormatting.DARK_GRAY + "Ротору мешает другой ротор.");
                suggestion.add(EnumChatFormatting.DARK_GRAY + "Их рабочие области пересекаются,");
                suggestion.add(EnumChatFormatting.DARK_GRAY + "это может вывести их из строя.");
            } else if (areaComponent.getObstructedArea() > 0.0) {
                suggestion.add("");
                suggestion.add(EnumChatFormatting.DARK_GRAY + "Ротору мешают блоки в зоне его работы.");
                // Obstructed area is a fraction scaled to a percent, so 0.2 is reported as a 20%
                // speed gain once the blocks are removed.
                suggestion.add(EnumChatFormatting.DARK_GRAY + "Убрав их скорость ротора повысится на " + EnumChatFormatting.GRAY + TranslateUtils.translateValueOf(areaComponent.getObstructedArea() * 100.0, "%"));
            }
            // This check sits outside the obstruction chain, so it can appear together with either
            // warning; an empty line separates each group.
            if (rotorComponent.getWindSpeed() > rotorComponent.getRotor().getMaxWindStrength()) {
                suggestion.add("");
                suggestion.add(EnumChatFormatting.DARK_GRAY + "Из-за сильной скорости ветра");
                suggestion.add(EnumChatFormatting.DARK_GRAY + "превышающей максимальное значение");
                suggestion.add(EnumChatFormatting.DARK_GRAY + "ротора, он изнашивается быстрее.");
            }
            this.func_146283_a(suggestion, mouseX, mouseY);
        }
        // The storage tooltip does not depend on the rotor, so it shows even when no rotor is
        // installed.
        if (this.progressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> suggestion = new ArrayList<>();
            suggestion.add("Хранилище");
            suggestion.add(EnumChatFormatting.GRAY + "Накоплено: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getEnergyStored(), "EU"));
            suggestion.add(EnumChatFormatting.GRAY + "Размер: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(getTileEntity().getEnergyCapacity(), "EU"));
            this.func_146283_a(suggestion, mouseX, mouseY);
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        String generation = TranslateUtils.translateValueOf(getTileEntity().getEnergyGenerated(), "EU/t");
        // These coordinates are used without the field_147003_i and field_147009_r offsets that
        // the drawing in func_146976_a adds; 0xffffff is white.
        this.field_146289_q.func_78261_a(generation, 55, 77, 0xffffff);
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        this.drawBackground(this.textureLocation);
        progressBar.draw(this, ProgressBar.RenderDirection.TOP, this.field_147003_i, this.field_147009_r, getTileEntity().getEnergyFill());
        // Adds a 12 by 14 sprite cut from the sheet at 244, 36 and placed at 38, 74 from the GUI
        // origin.
        this.func_73729_b(field_147003_i + 38, field_147009_r + 74, 244, 36, 12, 14);
    }
}
