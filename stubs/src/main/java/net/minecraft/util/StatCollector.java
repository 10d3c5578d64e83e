// Stand-in for Minecraft 1.7.10's StatCollector (host program, not the real one): translates from the mod's lang file when on the classpath, else returns the key.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class StatCollector {
    private static final String[] LANG_FILES = {"/assets/senergetics/lang/en_US.lang", "/assets/minecraft/lang/en_US.lang"};
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            for (String file : LANG_FILES) load(file);
        }
        return table;
    }

    private static void load(String file) {
        try (InputStream in = StatCollector.class.getResourceAsStream(file)) {
            if (in == null) return;
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = r.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                int i = line.indexOf('=');
                if (i > 0) table.put(line.substring(0, i), line.substring(i + 1));
            }
        } catch (Exception ignored) {
        }
    }

    public static String func_74838_a(String key) {
        String v = table().get(key);
        return v == null ? key : v;
    }

    public static String func_74837_a(String key, Object... args) {
        String v = func_74838_a(key);
        try {
            return String.format(v, args);
        } catch (IllegalFormatException e) {
            // On a bad format string this stub returns the untranslated-format text as is, whereas
            // Minecraft's translator returns it prefixed with "Format error: ".
            return v;
        }
    }
}
