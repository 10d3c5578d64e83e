// Replaces SimpleCore's AbstractTileEntityModelRenderer (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import ru.bravazo.simplecore.api.renderer.model.Model;

/** A tile renderer drawing a block model (set by ModRegistry from IHasTileRendererModel); it also draws the block's item. */
public abstract class AbstractTileEntityModelRenderer<T extends TileEntity> extends AbstractTileEntityRenderer<T> implements IItemRenderer {
    private Model model;

    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    /** Binds the model's texture and draws its display list. */
    protected void renderModel() {
        if (model == null) return;
        Minecraft.func_71410_x().func_110434_K().func_110577_a(model.getModelTexture());
        GL11.glCallList(model.getModelAddress());
    }
}
