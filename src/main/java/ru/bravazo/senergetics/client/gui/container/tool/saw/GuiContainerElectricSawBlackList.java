/*
 * Client screen for the saw's black-list container. It only supplies the base black-list screen
 * with its tooltip: a title line followed by three gray description lines.
 */
package ru.bravazo.senergetics.client.gui.container.tool.saw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.client.gui.container.tool.GuiContainerElectricToolBlackList;
import ru.bravazo.senergetics.common.inventory.InventoryElectricSaw;
import ru.bravazo.senergetics.common.inventory.container.tool.saw.ContainerElectricSawBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;

public class GuiContainerElectricSawBlackList
        extends GuiContainerElectricToolBlackList<InventoryElectricSaw,ItemElectricSaw> {
    public GuiContainerElectricSawBlackList(ContainerElectricSawBlackList container) {
        super(container);
    }
    @Override
    protected List<String> getTooltip(){
        // A fresh list is built on each call, so a caller may change it without affecting later
        // tooltips.
        List<String> toolTip = new ArrayList<>();
        toolTip.add("Черный список");
        toolTip.add(EnumChatFormatting.GRAY+"Вы можете добавить в него блоки");
        toolTip.add(EnumChatFormatting.GRAY+"или предметы, которые бур будет");
        toolTip.add(EnumChatFormatting.GRAY+"удалять при копании.");
        return toolTip;
    }
}
