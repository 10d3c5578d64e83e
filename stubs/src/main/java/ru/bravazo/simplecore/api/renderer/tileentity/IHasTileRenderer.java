// Replaces SimpleCore's IHasTileRenderer (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.renderer.tileentity;

import javax.annotation.Nonnull;

/** A block whose tile entity is drawn by a renderer of this class (bound by ModRegistry on the client). */
public interface IHasTileRenderer<R extends AbstractTileEntityRenderer<?>> {
    @Nonnull
    Class<R> getSpecialRendererClass();
}
