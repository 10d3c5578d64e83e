/*
 * Screen for the matter generator. It uses the shared fluid layout with the matter texture. Its
 * processing tooltip has three lines: a header, a status, and the scrap value.
 */
package ru.bravazo.senergetics.client.gui.container.generator.fluid;

import java.util.List;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidMatter;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatter;

public class GuiContainerGeneratorFluidMatter
        extends GuiContainerGeneratorFluid<TileEntityGeneratorFluidMatter, InventoryGeneratorFluidMatter, ContainerGeneratorFluidMatter> {

    public GuiContainerGeneratorFluidMatter(ContainerGeneratorFluidMatter container) {
        super(container, "matter");
    }

    @Override
    protected void fillProcessingSuggestion(TileEntityGeneratorFluidMatter tileEntity, List<String> suggestion) {
        suggestion.add("Информация о работе:");
        // When isPaused is true the status shows fixed pause text. Otherwise it shows
        // getEnergyFillPercent joined directly with a percent sign.
        suggestion.add("§7" + "Статус: §e" + (tileEntity.isPaused() ? "На паузе" : ("выполнено на " + tileEntity.getEnergyFillPercent() + "%")));
        // This line is unique to this screen; it prints whatever getScrap returns, with no
        // formatting.
        suggestion.add("§7" + "Усиление: §e" + tileEntity.getScrap());
    }
}
