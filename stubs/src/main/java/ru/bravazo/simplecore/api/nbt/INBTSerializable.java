// Replaces SimpleCore's INBTSerializable (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.nbt;

import net.minecraft.nbt.NBTTagCompound;

public interface INBTSerializable extends INBTWritable {
    /** A new compound holding what writeToNBT writes. */
    default NBTTagCompound toNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        writeToNBT(nbt);
        return nbt;
    }
}
