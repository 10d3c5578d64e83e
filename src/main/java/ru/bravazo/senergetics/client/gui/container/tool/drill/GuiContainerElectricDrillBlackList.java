/*
 * Client screen for the drill's black-list container. It only supplies the base black-list screen
 * with its tooltip: a title line followed by three gray lines about blocks or items the drill
 * removes while digging.
 */
package ru.bravazo.senergetics.client.gui.container.tool.drill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.client.gui.container.tool.GuiContainerElectricToolBlackList;
import ru.bravazo.senergetics.common.inventory.InventoryElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.drill.ContainerElectricDrillBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;

public class GuiContainerElectricDrillBlackList
        extends GuiContainerElectricToolBlackList<InventoryElectricDrill,ItemElectricDrill> {
    public GuiContainerElectricDrillBlackList(ContainerElectricDrillBlackList container) {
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
