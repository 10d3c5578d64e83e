package ru.bravazo.senergetics.api.gui.item.electric;

import lombok.Getter;
import lombok.Setter;

import ru.bravazo.senergetics.api.gui.item.IItemWithGui;
import ru.bravazo.senergetics.client.gui.container.tool.GuiContainerElectricToolBlackList;
import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerElectricToolBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;

/**
 * The black list screen of an electric tool: a gui of its own (own gui id) over the inventory of
 * the held tool.
 */
public abstract class GuiElectricToolBlackList<I extends InventoryElectricTool<T>, T extends ItemElectricTool>
        implements IItemWithGui<I, ContainerElectricToolBlackList<I, T>, GuiContainerElectricToolBlackList<I, T>> {

    @Getter
    @Setter
    private int guiId;
}
