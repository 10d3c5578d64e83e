// Stand-in for IndustrialCraft 2's Recipes (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.recipe;

import ic2.core.Ic2Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Recipes {
    public static IMachineRecipeManager macerator = new MachineRecipeManager();
    public static IMachineRecipeManager extractor = new MachineRecipeManager();
    public static IMachineRecipeManager compressor = new MachineRecipeManager();
    public static IMachineRecipeManager blockcutter = new MachineRecipeManager();
    public static IMachineRecipeManager metalformerExtruding = new MachineRecipeManager();
    public static IMachineRecipeManager metalformerCutting = new MachineRecipeManager();
    public static IMachineRecipeManager metalformerRolling = new MachineRecipeManager();
    public static IMachineRecipeManager matterAmplifier = new MachineRecipeManager();
    /** The recycler turns any item into scrap (one item per operation) unless a recipe is added for it. */
    public static IMachineRecipeManager recycler = new MachineRecipeManager() {
        @Override
        public RecipeOutput getOutputFor(ItemStack input, boolean adjustInput) {
            RecipeOutput output = super.getOutputFor(input, adjustInput);
            if (output != null || input == null || input.field_77994_a < 1) {
                return output;
            }
            if (adjustInput) {
                input.field_77994_a--;
            }
            // Here every item without a recipe gives one scrap, with no chance roll, while IC2's
            // recycler turns only about one input in eight into scrap.
            return new RecipeOutput(null, Ic2Items.scrap.func_77946_l());
        }
    };
    public static ICannerBottleRecipeManager cannerBottle = new CannerBottleRecipeManager();

    static {
        // IC2's own mass fabricator amplifiers.
        matterAmplifier.addRecipe(new RecipeInputItemStack(Ic2Items.scrap.func_77946_l(), 1), amplification(5000));
        matterAmplifier.addRecipe(new RecipeInputItemStack(Ic2Items.scrapBox.func_77946_l(), 1), amplification(45000));
    }

    private static NBTTagCompound amplification(int value) {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("amplification", value);
        return nbt;
    }
}
