// Stand-in for IndustrialCraft 2's canner (bottle mode) recipe manager (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.recipe;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class CannerBottleRecipeManager implements ICannerBottleRecipeManager {
    private final Map<Input, RecipeOutput> recipes = new LinkedHashMap<>();

    @Override
    public void addRecipe(IRecipeInput container, IRecipeInput fill, ItemStack output) {
        recipes.put(new Input(container, fill), new RecipeOutput(null, output.func_77946_l()));
    }

    /** acceptTest: either stack may be null, then only the other one is matched and nothing is taken. */
    @Override
    public RecipeOutput getOutputFor(ItemStack container, ItemStack fill, boolean adjustInput, boolean acceptTest) {
        for (Map.Entry<Input, RecipeOutput> entry : recipes.entrySet()) {
            Input input = entry.getKey();
            if (acceptTest && (container == null || fill == null)) {
                if ((container == null || input.container.matches(container)) && (fill == null || input.fill.matches(fill))) {
                    return entry.getValue();
                }
                continue;
            }
            if (input.matches(container, fill) && container.field_77994_a >= input.container.getAmount()
                    && fill.field_77994_a >= input.fill.getAmount()) {
                if (adjustInput) {
                    container.field_77994_a -= input.container.getAmount();
                    fill.field_77994_a -= input.fill.getAmount();
                }
                return entry.getValue();
            }
        }
        return null;
    }
}
