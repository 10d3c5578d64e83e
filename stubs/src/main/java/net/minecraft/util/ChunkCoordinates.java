// Stand-in for Minecraft 1.7.10's ChunkCoordinates (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class ChunkCoordinates implements Comparable<ChunkCoordinates> {
    public int field_71574_a, field_71572_b, field_71573_c;

    public ChunkCoordinates() {}

    public ChunkCoordinates(int x, int y, int z) { field_71574_a = x; field_71572_b = y; field_71573_c = z; }

    public int compareTo(ChunkCoordinates o) {
        if (field_71572_b != o.field_71572_b) return field_71572_b - o.field_71572_b;
        if (field_71573_c != o.field_71573_c) return field_71573_c - o.field_71573_c;
        return field_71574_a - o.field_71574_a;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ChunkCoordinates)) return false;
        ChunkCoordinates c = (ChunkCoordinates) o;
        return c.field_71574_a == field_71574_a && c.field_71572_b == field_71572_b && c.field_71573_c == field_71573_c;
    }

    /**
     * Minecraft's hash groups these shifts differently, so hash values here don't match the
     * game's.
     */
    public int hashCode() { return field_71574_a + (field_71573_c << 8) + (field_71572_b << 16); }

    public String toString() { return "Pos{x=" + field_71574_a + ", y=" + field_71572_b + ", z=" + field_71573_c + "}"; }
}
