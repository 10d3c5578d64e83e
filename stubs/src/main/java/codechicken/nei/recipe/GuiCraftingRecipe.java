// Stand-in for NotEnoughItems's GuiCraftingRecipe (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.List;

public class GuiCraftingRecipe {
    /** Every request made: the output id followed by its results. */
    public static final List<Object[]> requests = new ArrayList<>();

    public static boolean openRecipeGui(String outputId, Object... results) {
        Object[] request = new Object[results.length + 1];
        request[0] = outputId;
        System.arraycopy(results, 0, request, 1, results.length);
        requests.add(request);
        return true;
    }
}
