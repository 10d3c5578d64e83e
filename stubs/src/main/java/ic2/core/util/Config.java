// Stand-in for IndustrialCraft 2's Config (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.util;

import java.util.HashMap;
import java.util.Map;

public class Config {
    /** Values by path, e.g. "balance/energy/generator/Kinetic". */
    public final Map<String, String> values = new HashMap<>();

    public String get(String path) {
        return values.get(path);
    }
}
