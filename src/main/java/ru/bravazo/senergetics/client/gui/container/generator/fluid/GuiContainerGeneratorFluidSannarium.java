/*
 * Screen for the sannarium generator. It uses the shared fluid layout with the sannarium texture
 * and a processing tooltip of two lines, a header and a status.
 */
package ru.bravazo.senergetics.client.gui.container.generator.fluid;

import java.util.List;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidSannarium;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidSannarium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidSannarium;

public class GuiContainerGeneratorFluidSannarium
        extends GuiContainerGeneratorFluid<TileEntityGeneratorFluidSannarium, InventoryGeneratorFluidSannarium, ContainerGeneratorFluidSannarium> {

    public GuiContainerGeneratorFluidSannarium(ContainerGeneratorFluidSannarium container) {
        super(container, "sannarium");
    }

    @Override
    protected void fillProcessingSuggestion(TileEntityGeneratorFluidSannarium tileEntity, List<String> suggestion) {
        suggestion.add("Информация о работе:");
        // The status text is picked by isPaused. If true it shows fixed pause text; if false it
        // shows getEnergyFillPercent followed by a percent sign.
        suggestion.add("§7" + "Статус: §e" + (tileEntity.isPaused() ? "На паузе" : ("выполнено на " + tileEntity.getEnergyFillPercent() + "%")));
    }
}
