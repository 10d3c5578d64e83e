/*
 * Screen for the water generator. It uses the shared fluid layout with the water texture, and its
 * processing tooltip holds a header and one status line.
 */
package ru.bravazo.senergetics.client.gui.container.generator.fluid;

import java.util.List;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidWater;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidWater;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidWater;

public class GuiContainerGeneratorFluidWater
        extends GuiContainerGeneratorFluid<TileEntityGeneratorFluidWater, InventoryGeneratorFluidWater, ContainerGeneratorFluidWater> {

    public GuiContainerGeneratorFluidWater(ContainerGeneratorFluidWater container) {
        super(container, "water");
    }

    @Override
    protected void fillProcessingSuggestion(TileEntityGeneratorFluidWater tileEntity, List<String> suggestion) {
        suggestion.add("Информация о работе:");
        // While paused, the status shows fixed text. Otherwise it shows the value of
        // getEnergyFillPercent as is, with a percent sign after it.
        suggestion.add("§7" + "Статус: §e" + (tileEntity.isPaused() ? "На паузе" : ("выполнено на " + tileEntity.getEnergyFillPercent() + "%")));
    }
}
