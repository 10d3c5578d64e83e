// Stand-in for EnderCore's Lang (another mod, not the real one): only the members SEnergetics calls.
package com.enderio.core.common;

import net.minecraft.util.StatCollector;

public class Lang {
    private final String prefix;

    public Lang(String prefix) {
        this.prefix = prefix;
    }

    public String localize(String key) {
        return StatCollector.func_74838_a(prefix + "." + key);
    }
}
