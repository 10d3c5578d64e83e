// Stand-in for NotEnoughItems's RecipeCatalysts (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class RecipeCatalysts {
    /** Catalysts by handler overlay identifier. */
    public static final Map<String, List<CatalystInfo>> catalystsMap = new HashMap<>();

    public static void addRecipeCatalyst(String handlerId, CatalystInfo info) {
        catalystsMap.computeIfAbsent(handlerId, k -> new ArrayList<>()).add(info);
    }

    public static boolean containsCatalyst(String handlerId, ItemStack stack) {
        for (CatalystInfo info : catalystsMap.getOrDefault(handlerId, new ArrayList<>())) {
            if (ItemStack.func_77989_b(info.getStack(), stack)) {
                return true;
            }
        }
        return false;
    }
}
