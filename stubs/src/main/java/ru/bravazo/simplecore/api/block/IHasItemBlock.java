// Replaces SimpleCore's IHasItemBlock (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.block;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemBlock;

/** A block registered with its own ItemBlock class (ModRegistry.registerBlock uses it). */
public interface IHasItemBlock<I extends ItemBlock> {
    @Nonnull
    Class<I> getItemClass();
}
