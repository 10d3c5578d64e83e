// Replaces SimpleCore's IHasTileRendererModel (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.renderer.tileentity;

import javax.annotation.Nonnull;

/** A block drawn by a model renderer, with the name of its model. */
public interface IHasTileRendererModel<R extends AbstractTileEntityModelRenderer<?>> extends IHasTileRenderer<R> {
    @Nonnull
    String getModelName();
}
