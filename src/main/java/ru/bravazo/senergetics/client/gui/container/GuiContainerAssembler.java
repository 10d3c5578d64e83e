/*
 * Base screen for assembler machines: it sets two inherited fields to 200 and 194, asks the
 * subclass once for its texture, and draws that texture as the background on every background
 * pass. Subclasses add their own widgets, bars and text on top.
 */
package ru.bravazo.senergetics.client.gui.container;

import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityAssembler;

public abstract class GuiContainerAssembler<C extends ContainerTileEntity<T, ?>, T extends TileEntityAssembler<T, ?, ?>> extends GuiContainerTileEntity<C, T> {
    private final ResourceLocation texture;
    public ResourceLocation getTexture(){
        return texture;
    }
    public GuiContainerAssembler(C container) {
        super(container);
        field_146999_f = 200;
        field_147000_g = 194;
        this.texture = createTextureLocation();
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        drawBackground(texture);
    }

    /**
     * Called from the constructor before any subclass field is assigned, so implementations must
     * not read instance fields; the ones shown build constant locations.
     */
    protected abstract ResourceLocation createTextureLocation();


}
