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

    public double func_72438_d(Vec3 o) { return Math.sqrt(func_72436_e(o)); }

    public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }

    public Vec3 func_72432_b() {
        double len = func_72433_c();
        return len < 1e-4 ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / len, field_72448_b / len, field_72449_c / len);
    }

    public Vec3 func_72444_a(Vec3 o) { return new Vec3(o.field_72450_a - field_72450_a, o.field_72448_b - field_72448_b, o.field_72449_c - field_72449_c); }

    private Vec3 at(Vec3 o, double d, double target, double start) {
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
