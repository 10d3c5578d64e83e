// Stand-in for Minecraft 1.7.10's client I18n (host program, not the real one): translates from the same lang source as StatCollector (the key when absent).
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return StatCollector.func_74837_a(key, args);
    }
}
