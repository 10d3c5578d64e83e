/*
 * Screen for the neutronium generator. It uses the shared fluid layout with the neutronium texture
 * and a two-line processing tooltip: a header and a status.
 */
package ru.bravazo.senergetics.client.gui.container.generator.fluid;

import java.util.List;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutronium;

public class GuiContainerGeneratorFluidNeutronium
        extends GuiContainerGeneratorFluid<TileEntityGeneratorFluidNeutronium, InventoryGeneratorFluidNeutronium, ContainerGeneratorFluidNeutronium> {

    public GuiContainerGeneratorFluidNeutronium(ContainerGeneratorFluidNeutronium container) {
        super(container, "neutronium");
    }

    @Override
    protected void fillProcessingSuggestion(TileEntityGeneratorFluidNeutronium tileEntity, List<String> suggestion) {
        suggestion.add("Информация о работе:");
        // The status depends on isPaused. When paused it shows fixed text; otherwise it shows the
        // raw getEnergyFillPercent value followed by a percent sign.
        suggestion.add("§7" + "Статус: §e" + (tileEntity.isPaused() ? "На паузе" : ("выполнено на " + tileEntity.getEnergyFillPercent() + "%")));
    }
}
