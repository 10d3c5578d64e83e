// Stand-in for Minecraft 1.7.10's MathHelper (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76141_d(float v) { return (int) Math.floor(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_76143_f(double v) { return (int) Math.ceil(v); }
    public static int func_76123_f(float v) { return (int) Math.ceil(v); }
    public static int func_76130_a(int v) { return Math.abs(v); }
    public static float func_76135_e(float v) { return Math.abs(v); }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static int func_76136_a(java.util.Random rand, int min, int max) { return min >= max ? min : rand.nextInt(max - min + 1) + min; }
    public static double func_82716_a(java.util.Random rand, double min, double max) { return min >= max ? min : rand.nextDouble() * (max - min) + min; }
}
