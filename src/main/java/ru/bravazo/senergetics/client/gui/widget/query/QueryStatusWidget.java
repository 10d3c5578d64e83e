/*
 * Status icon with a cached tooltip for the quarry screen. Each draw paints the icon chosen by
 * tooltipType, and at most every 500 ms it rebuilds the tooltip lines and tooltipType from the
 * tile entity's mine and processing state. Callers read the lines through getTooltip.
 */
package ru.bravazo.senergetics.client.gui.widget.query;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.container.GuiContainerQuery;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.manager.query.mine.Mine;

public class QueryStatusWidget extends HoveredWidget {

    private final List<String> tooltip = new ArrayList<>();
    private final GuiContainerQuery gui;
    /**
     * Time in milliseconds after which the tooltip is rebuilt; starting at 0 makes the first draw
     * rebuild at once.
     */
    private long tooltipUpdated;
    /**
     * 0 for the problem states and 1 for the mining states; it also selects the icon column.
     */
    private int tooltipType;

    public List<String> getTooltip() {
        // Returns the live list, so its contents change on each rebuild.
        return tooltip;
    }

    public GuiContainerQuery getGui() {
        return gui;
    }

    public long getTooltipUpdated() {
        return tooltipUpdated;
    }

    public int getTooltipType() {
        return tooltipType;
    }

    public QueryStatusWidget(GuiContainerQuery gui, int posX, int posY, int width, int height) {
        super(posX, posY, width, height);
        this.gui = gui;
    }

    public void drawWidget(ResourceLocation texture, int guiLeft, int guiTop, int mouseX, int mouseY) {
        gui.field_146297_k.func_110434_K().func_110577_a(texture);
        // Uses the type from the previous rebuild, so a state change shows on the next frame; with
        // width 16 and type 1 the icon is taken from 16,239.
        gui.func_73729_b(guiLeft + this.posX, guiTop + this.posY, tooltipType * width, 239, width, height);

        if (tooltipUpdated < System.currentTimeMillis()) {
            Mine mine = gui.getTileEntity().getMine();

            // Branches are checked in order and the first match wins; the null mine is handled
            // first so later branches can call methods on it.
            tooltip.clear();
            if(mine == null) {
                tooltip.add(EnumChatFormatting.WHITE + "Проблема");
                tooltip.add(EnumChatFormatting.GRAY + "Вставьте геологический сканер");
                tooltip.add(EnumChatFormatting.GRAY + "в слот, для начала бурения.");
                tooltipType = 0;
            }
            else if(gui.getTileEntity().cantDrill(mine)) {
                tooltip.add(EnumChatFormatting.WHITE + "Проблема");
                tooltip.add(EnumChatFormatting.GRAY + "Похоже, что жила далеко от");
                tooltip.add(EnumChatFormatting.GRAY + "карьера. Преместите карьер");
                tooltipType = 0;
            }
            else if(gui.getTileEntity().getTicksToProcess() > 0) {
                tooltip.add("Добыча руды");
                tooltipType = 1;
            }
            else if(mine.getPattern() != null) {
                tooltip.add("Добыча руды");
                tooltip.add(EnumChatFormatting.GRAY + "Жила успешно добыта.");
                tooltipType = 1;
            }
            else {
                tooltip.add(EnumChatFormatting.WHITE + "Проблема");
                tooltip.add(EnumChatFormatting.GRAY + "Карьеру недостаточно энергии.");
                tooltipType = 0;
            }
            tooltipUpdated = (System.currentTimeMillis() + 500);
        }
    }
}
