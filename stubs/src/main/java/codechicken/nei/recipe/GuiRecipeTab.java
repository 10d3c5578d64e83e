// Stand-in for NotEnoughItems's GuiRecipeTab (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei.recipe;

import java.util.HashMap;

public class GuiRecipeTab {
    /** Tab info by handler overlay identifier. */
    public static final HashMap<String, HandlerInfo> handlerMap = new HashMap<>();
}
