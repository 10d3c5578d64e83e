// Stand-in for IndustrialCraft 2's machine recipe managers (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.recipe;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** A working recipe map: first input that matches (with enough items) wins. */
public class MachineRecipeManager implements IMachineRecipeManager {
    private final Map<IRecipeInput, RecipeOutput> recipes = new LinkedHashMap<>();

    @Override
    public void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs) {
        ItemStack[] copies = new ItemStack[outputs.length];
        for (int i = 0; i < outputs.length; i++) {
            copies[i] = outputs[i].func_77946_l();
        }
        recipes.put(input, new RecipeOutput(metadata, copies));
    }

    @Override
    public RecipeOutput getOutputFor(ItemStack input, boolean adjustInput) {
        if (input == null) {
            return null;
        }
        for (Map.Entry<IRecipeInput, RecipeOutput> entry : recipes.entrySet()) {
            IRecipeInput recipeInput = entry.getKey();
            if (recipeInput.matches(input) && input.field_77994_a >= recipeInput.getAmount()) {
                if (adjustInput) {
                    input.field_77994_a -= recipeInput.getAmount();
                }
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public Map<IRecipeInput, RecipeOutput> getRecipes() {
        return recipes;
    }
}
