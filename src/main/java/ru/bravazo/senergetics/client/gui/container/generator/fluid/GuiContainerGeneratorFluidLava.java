/*
 * Screen for the lava generator. It reuses the shared fluid layout with the texture named lava and
 * adds nothing to the processing tooltip.
 */
package ru.bravazo.senergetics.client.gui.container.generator.fluid;

import java.util.List;

import ru.bravazo.senergetics.client.gui.container.generator.GuiContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.container.generator.fluid.ContainerGeneratorFluidLava;
import ru.bravazo.senergetics.common.inventory.generator.fluid.InventoryGeneratorFluidLava;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidLava;

public class GuiContainerGeneratorFluidLava extends GuiContainerGeneratorFluid<TileEntityGeneratorFluidLava, InventoryGeneratorFluidLava, ContainerGeneratorFluidLava> {

    public GuiContainerGeneratorFluidLava(ContainerGeneratorFluidLava container) {
        super(container, "lava");
    }

    /**
     * Adds no lines, so hovering the processing area passes an empty list to func_146283_a.
     */
    @Override
    protected void fillProcessingSuggestion(TileEntityGeneratorFluidLava tileEntity, List<String> suggestion) {

    }
}
