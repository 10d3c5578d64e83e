// Replaces SimpleCore's BlockPos (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.nbt.location;

import java.util.Objects;

/** A block position. */
public class BlockPos {
    private final int posX;
    private final int posY;
    private final int posZ;

    public BlockPos(int posX, int posY, int posZ) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    public int getPosX() { return posX; }

    public int getPosZ() { return posZ; }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).posX == posX && ((BlockPos) o).posY == posY && ((BlockPos) o).posZ == posZ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(posX, posY, posZ);
    }

    @Override
    public String toString() {
        return "BlockPos{" + posX + ", " + posY + ", " + posZ + "}";
    }
}
