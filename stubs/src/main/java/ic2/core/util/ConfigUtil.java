// Stand-in for IndustrialCraft 2's ConfigUtil (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.util;

public class ConfigUtil {
    public static float getFloat(Config config, String path) {
        String value = config.get(path);
        if (value == null) {
            throw new IllegalArgumentException("no config value " + path);
        }
        return Float.parseFloat(value);
    }
}
