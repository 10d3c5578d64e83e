/*
 * Client screen for the electric drill's tool container. It fills in the base electric-tool
 * screen's hooks with the drill texture file name and the safe-mode and black-list tooltip lines,
 * and it handles the safe-mode button. A click on the button whose field_146127_k is 0 flips the
 * safe-mode flag read from the tool's stack and relabels the button. It then sends the drill's
 * current mode and the new flag to the server and writes the flag to the client stack before the
 * base handler runs.
 */
package ru.bravazo.senergetics.client.gui.container.tool.drill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.tool.GuiContainerElectricTool;
import ru.bravazo.senergetics.common.inventory.InventoryElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.drill.ContainerElectricDrill;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ElectricDrillMode;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;
import ru.bravazo.senergetics.manager.network.MessageElectricToolMode;

public class GuiContainerElectricDrill
        extends GuiContainerElectricTool<InventoryElectricDrill,ItemElectricDrill> {
    public GuiContainerElectricDrill(ContainerElectricDrill container) {
        super(container);
    }

    @Override
    protected String getTextureName() {
        // File name of the texture handed to the base screen through this hook.
        return "gui_item_electric_drill.png";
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
            // The mode is read only so that the message carries it unchanged alongside the new
            // flag.
            ElectricDrillMode mode = getItemTool().getMode(itemStack);
            // Negation of the stored flag: if isSafeMode returns false, safeMode is true, the
            // label ends in green "Вкл.", and the message carries true. The flag is written back
            // to this stack after the send. Without that write, the next click would read the old
            // flag and send the same value again.
            boolean safeMode = !getItemTool().isSafeMode(itemStack);
            button.field_146126_j = "Безопасный режим: "+(safeMode?EnumChatFormatting.GREEN+"Вкл."
                    :EnumChatFormatting.RED+"Выкл.");
            // Packets
            SEnergetics
                    .getInstance()
                    .getNetworkManager()
                    .sendToServer(new MessageElectricToolMode(mode.name(),safeMode));
            // Set
            getItemTool().setSafeMode(itemStack,safeMode);
        }
        // Runs for every button, including 0, and only after the local flag write, so any read of
        // the stack here sees the new flag.
        super.func_146284_a(button);
    }
}
