/*
 * Client screen for an energy receiver, built on GuiContainerEnergySR, which supplies the shared
 * message, fill bar, hint area, text-field input handling and background. Setup here marks the
 * message enabled, loads it with the tile entity's capacity and creates the limit field. Each
 * foreground pass rebuilds the hint lines, and the background pass draws the fill bar and text box
 * over the base texture.
 */
package ru.bravazo.senergetics.client.gui.container;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.textfield.GuiTextFieldEnergyLimit;
import ru.bravazo.senergetics.common.inventory.InventoryEnergyReceiver;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyReceiver;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyReceiver;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerEnergyReceiver extends GuiContainerEnergySR<ContainerEnergyReceiver, TileEntityEnergyReceiver> {

    public GuiContainerEnergyReceiver(ContainerEnergyReceiver container) {
        // The tile entity is taken from the container's inventory, so the GUI and the container
        // refer to the same object.
        super(container, container.getInventoryTileEntity().getTileEntity());
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.message.setEnabled(true);
        this.message.setEnergyCapacity(this.tileEntity.getEnergyCapacity());
        // The field must exist before any click or key arrives, because the base class passes
        // every click and key straight to energyLimitTextField.
        this.energyLimitTextField = new GuiTextFieldEnergyLimit(this, this.field_147003_i + 37, this.field_147009_r + 36, 98, 18);
        // If the capacity is a floating value, the cast drops the fraction, so 2048.5 is shown as
        // 2048.
        this.energyLimitTextField.setText(String.valueOf((long) this.message.getEnergyCapacity()));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // The list is cleared first so the lines are rebuilt with current values on each pass
        // instead of piling up; the base class shows them only while the list is non-empty.
        this.suggestTooltip.clear();
        this.suggestTooltip.add("Информация о приёмнике:");
        this.suggestTooltip.add("§7Поступает: §e" + TranslateUtils.translateValueOf(this.tileEntity.getEnergyInjected(), "EU/t"));
        this.suggestTooltip.add("§7Буфер: §e" + TranslateUtils.translateValueOf(this.tileEntity.getEnergyCapacity(), "EU"));
        this.suggestTooltip.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(this.tileEntity.getEnergyStored(), "EU"));
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        super.func_146976_a(particleTicks, mouseX, mouseY);
        // The fill fraction is stored energy over capacity, so 250 of 1000 gives 0.25. It is drawn
        // from the bottom after super has painted the background.
        this.electricityProgress.draw(this, ProgressBar.RenderDirection.BOTTOM, this.field_147003_i, this.field_147009_r, (float) (this.tileEntity.getEnergyStored() / this.tileEntity.getEnergyCapacity()));
        this.energyLimitTextField.drawTextBox();
    }
}
