/*
 * Screen for the nitrogen generator. It uses the shared fluid layout with the nitrogen texture and
 * a two-line processing tooltip made of a header and a status.
 */
package ru.bravazo.senergetics.client.gui.container.generator.fluid;

import java.util.List;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidNitrogen;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidNitrogen;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNitrogen;

public class GuiContainerGeneratorFluidNitrogen
        extends GuiContainerGeneratorFluid<TileEntityGeneratorFluidNitrogen, InventoryGeneratorFluidNitrogen, ContainerGeneratorFluidNitrogen> {

    public GuiContainerGeneratorFluidNitrogen(ContainerGeneratorFluidNitrogen container) {
        super(container, "nitrogen");
    }

    @Override
    protected void fillProcessingSuggestion(TileEntityGeneratorFluidNitrogen tileEntity, List<String> suggestion) {
        suggestion.add("Информация о работе:");
        // When the generator is paused, the status shows fixed text. Otherwise it shows the
        // getEnergyFillPercent value with a percent sign appended.
        suggestion.add("§7" + "Статус: §e" + (tileEntity.isPaused() ? "На паузе" : ("выполнено на " + tileEntity.getEnergyFillPercent() + "%")));
    }
}
