// Stand-in for EnderCore's SpecialTooltipHandler (another mod, not the real one): only the members SEnergetics calls.
package com.enderio.core.client.handlers;

import java.util.List;
import net.minecraft.util.StatCollector;

public class SpecialTooltipHandler {
    /** Whether the player holds the "show details" key; the host sets it. */
    public static boolean advancedTooltips = false;

    public static boolean showAdvancedTooltips() {
        return advancedTooltips;
    }

    /** Adds the lines key.line1, key.line2, ... that the lang file translates. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addDetailedTooltipFromResources(List list, String key) {
        for (int i = 1; ; i++) {
            String lineKey = key + ".line" + i;
            String line = StatCollector.func_74838_a(lineKey);
            if (line.equals(lineKey)) {
                return;
            }
            list.add(line);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addShowDetailsTooltip(List list) {
        list.add(StatCollector.func_74838_a("endercore.tooltip.showDetails"));
    }
}
