// Stand-in for Minecraft 1.7.10's MovingObjectPosition (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class MovingObjectPosition {
    public MovingObjectType field_72313_a;
    public int field_72311_b, field_72312_c, field_72309_d;
    public int field_72310_e;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        this(x, y, z, side, hit, true);
    }

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit, boolean isBlock) {
        field_72313_a = isBlock ? MovingObjectType.BLOCK : MovingObjectType.MISS;
        field_72311_b = x; field_72312_c = y; field_72309_d = z; field_72310_e = side;
    }

    public enum MovingObjectType { MISS, BLOCK, ENTITY }
}
