// Stand-in for Minecraft 1.7.10's Vec3 (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a, field_72448_b, field_72449_c;

    protected Vec3(double x, double y, double z) {
        field_72450_a = x; field_72448_b = y; field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z) { return new Vec3(x, y, z); }

    public Vec3 func_72441_c(double x, double y, double z) { return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

    public double func_72436_e(Vec3 o) {
        double dx = o.field_72450_a - field_72450_a, dy = o.field_72448_b - field_72448_b, dz = o.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    private Vec3 at(Vec3 o, double d, double target, double start) {
        // The cutoff here is the double 1e-7, while Minecraft compares against
        // 1.0000000116860974E-7, a hair larger, so near-parallel segments can differ.
        if (d * d < 1e-7) return null;
        double t = (target - start) / d;
        return t >= 0 && t <= 1 ? new Vec3(field_72450_a + (o.field_72450_a - field_72450_a) * t,
                field_72448_b + (o.field_72448_b - field_72448_b) * t, field_72449_c + (o.field_72449_c - field_72449_c) * t) : null;
    }

    public Vec3 func_72429_b(Vec3 o, double x) { return at(o, o.field_72450_a - field_72450_a, x, field_72450_a); }
    public Vec3 func_72435_c(Vec3 o, double y) { return at(o, o.field_72448_b - field_72448_b, y, field_72448_b); }
    public Vec3 func_72434_d(Vec3 o, double z) { return at(o, o.field_72449_c - field_72449_c, z, field_72449_c); }

    public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
