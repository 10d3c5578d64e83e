// Stand-in for IndustrialCraft 2's RecipeInputItemStack (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.recipe;

import net.minecraft.item.ItemStack;

public class RecipeInputItemStack implements IRecipeInput {
    public static final int WILDCARD = 32767;

    public final ItemStack input;
    public final int amount;

    public RecipeInputItemStack(ItemStack input) {
        this(input, input.field_77994_a);
    }

    public RecipeInputItemStack(ItemStack input, int amount) {
        this.input = input;
        this.amount = amount;
    }

    @Override
    public boolean matches(ItemStack subject) {
        return subject != null && subject.func_77973_b() == input.func_77973_b()
                && (input.func_77960_j() == WILDCARD || subject.func_77960_j() == input.func_77960_j());
    }

    @Override
    public int getAmount() {
        return amount;
    }
}
