// Replaces SimpleCore's ChunkPos (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.nbt.location;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;

import ru.bravazo.simplecore.api.nbt.INBTWritable;

/** A chunk position (chunk coordinates), stored as "chunkX"/"chunkZ"; usable as a map key. */
public class ChunkPos implements INBTWritable {
    private int chunkX;
    private int chunkZ;

    public ChunkPos(int chunkX, int chunkZ) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    /** The chunk the entity stands in. */
    public static ChunkPos from(Entity entity) {
        return new ChunkPos(MathHelper.func_76128_c(entity.field_70165_t) >> 4, MathHelper.func_76128_c(entity.field_70161_v) >> 4);
    }

    public static ChunkPos from(NBTTagCompound nbt) {
        return new ChunkPos(nbt.func_74762_e("chunkX"), nbt.func_74762_e("chunkZ"));
    }

    /** Whether the compound holds a chunk position. */
    public static boolean contains(@Nullable NBTTagCompound nbt) {
        return nbt != null && nbt.func_74764_b("chunkX") && nbt.func_74764_b("chunkZ");
    }

    public int getChunkX() { return chunkX; }

    public int getChunkZ() { return chunkZ; }

    /** A block of the chunk at y 0: its centre block (x*16+8) when center, else its first block (x*16). */
    public BlockPos toBlockPos(boolean center) {
        int offset = center ? 8 : 0;
        return new BlockPos((chunkX << 4) + offset, 0, (chunkZ << 4) + offset);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74768_a("chunkX", chunkX);
        nbt.func_74768_a("chunkZ", chunkZ);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        chunkX = nbt.func_74762_e("chunkX");
        chunkZ = nbt.func_74762_e("chunkZ");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos && ((ChunkPos) o).chunkX == chunkX && ((ChunkPos) o).chunkZ == chunkZ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(chunkX, chunkZ);
    }

    @Override
    public String toString() {
        return "ChunkPos{" + chunkX + ", " + chunkZ + "}";
    }
}
