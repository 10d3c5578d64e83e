// Stand-in for IndustrialCraft 2's IC2 mod class (another mod, not the real one): only the members SEnergetics calls.
package ic2.core;

import ic2.core.audio.AudioManager;
import ic2.core.util.Keyboard;

public class IC2 {
    public static Platform platform = new Platform();
    public static AudioManager audioManager = new AudioManager();
    public static Keyboard keyboard = new Keyboard();
    public static IC2Achievements achievements = new IC2Achievements();

    /** For the host runner, in place of IC2's own start: registers IC2's items and its default recipes. */
    public static void load() {
        ic2.api.recipe.Recipes.macerator.getRecipes();
        Ic2Items.scrap.func_77946_l();
    }
}
