// Stand-in for IndustrialCraft 2's MainConfig (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.init;

import ic2.core.util.Config;

public class MainConfig {
    private static final Config CONFIG = new Config();

    static {
        CONFIG.values.put("balance/energy/generator/Kinetic", "1.0");
    }

    public static Config get() {
        return CONFIG;
    }
}
