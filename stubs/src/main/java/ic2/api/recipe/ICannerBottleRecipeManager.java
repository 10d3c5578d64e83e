// Stand-in for IndustrialCraft 2's ICannerBottleRecipeManager (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public interface ICannerBottleRecipeManager {
    void addRecipe(IRecipeInput container, IRecipeInput fill, ItemStack output);

    RecipeOutput getOutputFor(ItemStack container, ItemStack fill, boolean adjustInput, boolean acceptTest);

    class Input {
        public final IRecipeInput container;
        public final IRecipeInput fill;

        public Input(IRecipeInput container, IRecipeInput fill) {
            this.container = container;
            this.fill = fill;
        }

        public boolean matches(ItemStack container, ItemStack fill) {
            return this.container.matches(container) && this.fill.matches(fill);
        }
    }
}
