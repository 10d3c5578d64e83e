// Stand-in for IndustrialCraft 2's IMachineRecipeManager (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.recipe;

import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IMachineRecipeManager {
    void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs);

    /** Output for the stack, or null; with adjustInput the recipe's amount is taken from the stack. */
    RecipeOutput getOutputFor(ItemStack input, boolean adjustInput);

    Map<IRecipeInput, RecipeOutput> getRecipes();
}
