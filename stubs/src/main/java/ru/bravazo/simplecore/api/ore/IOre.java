// Replaces SimpleCore's IOre (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.ore;

import ru.bravazo.simplecore.api.config.property.PropertyOre;
import ru.bravazo.simplecore.api.ore.block.BlockOre;

/** An ore: its block and how it generates. */
public interface IOre {
    BlockOre getBlockOre();

    PropertyOre getProperties();
}
