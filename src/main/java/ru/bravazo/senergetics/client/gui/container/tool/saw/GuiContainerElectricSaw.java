/*
 * Client screen for the electric saw's tool container. It gives the base electric-tool screen the
 * saw texture file name and the safe-mode and black-list tooltip lines, and it handles the
 * safe-mode button. A click on the button whose field_146127_k is 0 negates the flag read from the
 * tool's stack and shows it on the button label. It then sends the saw's current mode and the new
 * flag to the server, stores the flag on the client stack, and passes the click to the base
 * handler.
 */
package ru.bravazo.senergetics.client.gui.container.tool.saw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.tool.GuiContainerElectricTool;
import ru.bravazo.senergetics.common.inventory.InventoryElectricSaw;
import ru.bravazo.senergetics.common.inventory.container.tool.saw.ContainerElectricSaw;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ElectricSawMode;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;
import ru.bravazo.senergetics.manager.network.MessageElectricToolMode;

public class GuiContainerElectricSaw
        extends GuiContainerElectricTool<InventoryElectricSaw,ItemElectricSaw>{
    public GuiContainerElectricSaw(ContainerElectricSaw container) {
        super(container);
    }

    @Override
    protected String getTextureName() {
        // File name of the texture handed to the base screen through this hook.
        return "gui_item_electric_saw.png";
    }
    @Override
    protected List<String> getSafeModeTooltip() {
        // A new list is built on each call: a title line followed by gray description lines.
        List<String> toolTip = new ArrayList<>();
        toolTip.add("Безопасный режим");
        toolTip.add(EnumChatFormatting.GRAY+"При включенном режиме, бур");
        toolTip.add(EnumChatFormatting.GRAY+"не ломает механизмы, сундуки");
        toolTip.add(EnumChatFormatting.GRAY+"и тому подобное.");
        return toolTip;
    }

    @Override
    protected List<String> getBlackListTooltip() {
        List<String> toolTip = new ArrayList<>();
        toolTip.add("Черный список");
        toolTip.add(EnumChatFormatting.GRAY+"Вы можете добавить в него блоки");
        toolTip.add(EnumChatFormatting.GRAY+"или предметы, которые бур будет");
        toolTip.add(EnumChatFormatting.GRAY+"удалять при копании.");
        return toolTip;
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // 0 - Safe mode
        if (button.field_146127_k==0){
            ItemStack itemStack = getItemStackTool();
            // The mode's toString text goes into the message. For an enum that doesn't override
            // toString, this equals its name.
            ElectricSawMode mode = getItemTool().getMode(itemStack);
            // If isSafeMode returns true, safeMode is false, the label ends in red "Выкл.", and
            // false is sent. The later setSafeMode keeps this stack in step, so the next click
            // flips from the new value.
            boolean safeMode = !getItemTool().isSafeMode(itemStack);
            button.field_146126_j = "Безопасный режим: "+(safeMode?EnumChatFormatting.GREEN+"Вкл."
                    :EnumChatFormatting.RED+"Выкл.");
            // Packets
            SEnergetics
                    .getInstance()
                    .getNetworkManager()
                    .sendToServer(new MessageElectricToolMode(mode.toString(),safeMode));
            // Set
            getItemTool().setSafeMode(itemStack,safeMode);
        }
        // Every button reaches the base handler, button 0 only after its flag has been stored
        // locally.
        super.func_146284_a(button);
    }
}
