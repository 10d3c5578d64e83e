// Stand-in for IndustrialCraft 2's IRecipeInput (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public interface IRecipeInput {
    boolean matches(ItemStack subject);

    int getAmount();
}
