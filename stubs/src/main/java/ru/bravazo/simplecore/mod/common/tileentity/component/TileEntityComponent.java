// Replaces SimpleCore's TileEntityComponent (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.common.tileentity.component;

/** A part of a tile entity's logic that keeps its tile entity. */
public abstract class TileEntityComponent<T> {
    protected final T tileEntity;

    protected TileEntityComponent(T tileEntity) {
        this.tileEntity = tileEntity;
    }
}
