// Stand-in for Minecraft 1.7.10's MathHelper (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
}
