/*
 * Screen for a TileEntityEnergySender, built on GuiContainerEnergySR. On setup it enables the
 * inherited message object, gives it the tile entity's capacity, and creates the limit text field
 * pre-filled with that capacity. The foreground pass rebuilds a hover tooltip from live
 * tile-entity values. The background pass draws the fill bar and then the text field.
 */
package ru.bravazo.senergetics.client.gui.container;

import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.textfield.GuiTextFieldEnergyLimit;
import ru.bravazo.senergetics.common.inventory.InventoryEnergySender;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergySender;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerEnergySender extends GuiContainerEnergySR<ContainerEnergySender, TileEntityEnergySender> {

    public GuiContainerEnergySender(ContainerEnergySender container) {
        // The tile entity comes from the container's inventory, so the container must already be
        // bound to one when this screen is built.
        super(container, container.getInventoryTileEntity().getTileEntity());
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.message.setEnabled(true);
        // Capacity is stored in message before the next step reads it back, so the text field
        // starts out showing full capacity.
        this.message.setEnergyCapacity(this.tileEntity.getEnergyCapacity());

        this.energyLimitTextField = new GuiTextFieldEnergyLimit(this, field_147003_i + 37, field_147009_r + 36, 98, 18);
        // The cast to long keeps the text integral, so a capacity held as 40000.0 shows as 40000.
        this.energyLimitTextField.setText(String.valueOf((long) this.message.getEnergyCapacity()));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // Cleared on every foreground pass so the four lines are rebuilt from current values
        // instead of piling up.
        this.suggestTooltip.clear();

        this.suggestTooltip.add("Информация о трансляторе:");
        this.suggestTooltip.add(EnumChatFormatting.GRAY + "Приёмников: " + EnumChatFormatting.YELLOW + this.tileEntity.getReceivers().size());
        this.suggestTooltip.add(EnumChatFormatting.GRAY + "Отправляется: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(this.tileEntity.getEnergySent(), "EU/t"));
        this.suggestTooltip.add(EnumChatFormatting.GRAY + "Накоплено: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(this.tileEntity.getEnergyStored(), "EU"));
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        super.func_146976_a(particleTicks, mouseX, mouseY);
        // getEnergyFillPercent is on a 0–100 scale, and dividing by 100 gives the fraction the bar
        // is drawn with, e.g. 25 becomes 0.25.
        this.electricityProgress.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, tileEntity.getEnergyFillPercent() / 100.0F);
        // Drawn after the bar, so the field lands on top of it.
        this.energyLimitTextField.drawTextBox();
    }
}
