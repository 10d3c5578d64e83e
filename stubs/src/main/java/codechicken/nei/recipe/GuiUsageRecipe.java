// Stand-in for NotEnoughItems's GuiUsageRecipe (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.List;

public class GuiUsageRecipe {
    /** Every request made: the input id followed by its ingredients. */
    public static final List<Object[]> requests = new ArrayList<>();

    public static boolean openRecipeGui(String inputId, Object... ingredients) {
        Object[] request = new Object[ingredients.length + 1];
        request[0] = inputId;
        System.arraycopy(ingredients, 0, request, 1, ingredients.length);
        requests.add(request);
        return true;
    }
}
