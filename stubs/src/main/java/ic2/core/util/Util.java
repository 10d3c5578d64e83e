// Stand-in for IndustrialCraft 2's Util (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.util;

public final class Util {
    public static double limit(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean isSimilar(double a, double b) {
        return Math.abs(a - b) < 1.0E-5;
    }
}
