// Replaces SimpleCore's INBTWritable (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.nbt;

import net.minecraft.nbt.NBTTagCompound;

/** Saved to and loaded from NBT; the description packet (client sync) carries the same by default. */
public interface INBTWritable {
    void writeToNBT(NBTTagCompound nbt);

    void readFromNBT(NBTTagCompound nbt);

    default void writeDescriptionPacket(NBTTagCompound nbt) {
        writeToNBT(nbt);
    }

    default void readDescriptionPacket(NBTTagCompound nbt) {
        readFromNBT(nbt);
    }
}
