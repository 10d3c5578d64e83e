// Replaces SimpleCore's AbstractTileEntityRenderer (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.renderer.tileentity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** A tile entity renderer typed to its tile entity. */
public abstract class AbstractTileEntityRenderer<T extends TileEntity> extends TileEntitySpecialRenderer {

    public abstract void renderTileEntity(T tileEntity, double posX, double posY, double posZ, float partialTicks);

    @Override
    @SuppressWarnings("unchecked")
    public void func_147500_a(TileEntity tileEntity, double posX, double posY, double posZ, float partialTicks) {
        renderTileEntity((T) tileEntity, posX, posY, posZ, partialTicks);
    }
}
