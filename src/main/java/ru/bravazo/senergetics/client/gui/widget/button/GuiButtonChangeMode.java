/*
 * An 18 by 18 button that cycles a machine mode through 0, 1 and 2, sends the new value to the
 * server, and draws a mode icon read back from the parent screen's container.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import net.minecraft.client.Minecraft;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.container.GuiContainerSmartMachine;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachineMetalFormer;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMetalFormer;
import ru.bravazo.senergetics.manager.network.MessageChangeMachineMode;

public class GuiButtonChangeMode extends GuiButtonAbstract<GuiContainerSmartMachine<ContainerSmartMachineMetalFormer, TileEntitySmartMetalFormer>> {

    private int mode = 0;

    public GuiButtonChangeMode(final int id, final int posX, final int posY, final GuiContainerSmartMachine<ContainerSmartMachineMetalFormer, TileEntitySmartMetalFormer> gui) {
        super(id, posX, posY, 18, 18, gui);
    }

    @Override
    protected void drawNormal(Minecraft minecraft, int mouseX, int mouseY) {
        this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 238, 18, 18);
        drawTextureForMode();
    }

    @Override
    protected void drawHovered(Minecraft minecraft, int mouseX, int mouseY) {
        this.func_73729_b(this.field_146128_h, this.field_146129_i, 18, 238, 18, 18);
        drawTextureForMode();
    }

    @Override
    public void onClick() {
        // Cycles from whatever the last draw stored in mode; any value other than 0 or 1,
        // including -1, wraps to 0.
        if(this.mode == 0) {
            this.mode = 1;
        } else if(this.mode == 1) {
            this.mode = 2;
        } else {
            this.mode = 0;
        }

        SEnergetics.getInstance().getNetworkManager().sendToServer(new MessageChangeMachineMode(mode));
    }

    private int fetchServerSideMode() {
        return gui.isMetalFormer() ? gui.getContainer().getMode() : -1;
    }

    private void drawTextureForMode() {
        // Overwrites the locally cycled value each frame, so the drawn icon follows the container
        // rather than the last click.
        mode = fetchServerSideMode();
        // Icon column is 36 plus 18 per mode: 0 gives 36, 1 gives 54, 2 gives 72, all on row 238.
        this.func_73729_b(this.field_146128_h, this.field_146129_i, 36+mode*18, 238, 18, 18);
    }
}
