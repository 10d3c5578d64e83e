// Replaces SimpleCore's TileEntityLocation (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.nbt.location;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import ru.bravazo.simplecore.api.nbt.INBTWritable;

/** Where a tile entity is: dimension id and block position; equal when the place is the same. */
public class TileEntityLocation implements INBTWritable {
    private int dimensionId;
    private int posX;
    private int posY;
    private int posZ;

    public TileEntityLocation() {}

    public TileEntityLocation(int dimensionId, int posX, int posY, int posZ) {
        this.dimensionId = dimensionId;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    public int getDimensionId() { return dimensionId; }

    public int getPosX() { return posX; }

    public int getPosY() { return posY; }

    public int getPosZ() { return posZ; }

    /** The tile entity there now, in the loaded world of that dimension; null when the world is not loaded or holds none. */
    @Nullable
    public TileEntity getTileEntity() {
        World world = DimensionManager.getWorld(dimensionId);
        return world == null ? null : world.func_147438_o(posX, posY, posZ);
    }

    public TileEntityLocation copy() {
        return new TileEntityLocation(dimensionId, posX, posY, posZ);
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74768_a("dimensionId", dimensionId);
        nbt.func_74768_a("posX", posX);
        nbt.func_74768_a("posY", posY);
        nbt.func_74768_a("posZ", posZ);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        dimensionId = nbt.func_74762_e("dimensionId");
        posX = nbt.func_74762_e("posX");
        posY = nbt.func_74762_e("posY");
        posZ = nbt.func_74762_e("posZ");
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TileEntityLocation)) return false;
        TileEntityLocation other = (TileEntityLocation) o;
        return other.dimensionId == dimensionId && other.posX == posX && other.posY == posY && other.posZ == posZ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dimensionId, posX, posY, posZ);
    }

    @Override
    public String toString() {
        return "TileEntityLocation{dim " + dimensionId + ": " + posX + ", " + posY + ", " + posZ + "}";
    }
}
