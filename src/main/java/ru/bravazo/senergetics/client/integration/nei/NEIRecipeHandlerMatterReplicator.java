/*
 * Shows the matter replicator's recipes, one per page, each with its output item and the amounts
 * of molten matter it needs. Recipes come from the replicator recipe manager and are filtered with
 * the recipe's own isMatches check. drawForeground reads the matter map kept on each wrapped
 * recipe and prints one coloured line per matter type.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockMatterReplicatorNew;
import ru.bravazo.senergetics.manager.recipe.matter.RecipeManagerMatterReplicator;
import ru.bravazo.senergetics.manager.recipe.matter.RecipeMatterReplicator;

public class NEIRecipeHandlerMatterReplicator extends NEIRecipeHandlerRM<RecipeManagerMatterReplicator, RecipeMatterReplicator> {
    public NEIRecipeHandlerMatterReplicator() {
        super(SEnergetics.getInstance().getRegistry().getRecipeManagerMatterReplicator());
    }

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockMatterReplicatorNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "matter_replicator";
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    @Override
    public void loadTransfers() {

    }

    @Override
    public int recipiesPerPage() {
        return 1;
    }

    @Override
    public void loadRecipesByInput(ItemStack itemStackInput) {
        SEnergetics.getInstance().getRegistry().getRecipeManagerMatterReplicator().getRecipes().stream()
                .filter(recipe -> recipe.isMatches(itemStackInput))
                .forEach(recipe -> this.addRecipe(new NEIRecipeMatterReplicator(recipe)));
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {
        SEnergetics.getInstance().getRegistry().getRecipeManagerMatterReplicator().getRecipes().stream()
                .filter(recipe -> recipe.isMatches(itemStackOutput))
                .forEach(recipe -> this.addRecipe(new NEIRecipeMatterReplicator(recipe)));
    }

    @Override
    public void loadAllRecipes() {
        SEnergetics.getInstance().getRegistry().getRecipeManagerMatterReplicator().getRecipes()
                .forEach(recipe -> this.addRecipe(new NEIRecipeMatterReplicator(recipe)));
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        NEIRecipeMatterReplicator recipeReplicator = (NEIRecipeMatterReplicator) recipe;
        // All text is centred on x = 84.
        int posX = 84;

        GuiDraw.drawStringC(EnumChatFormatting.DARK_GRAY + "Расплавленной материи:", posX, 63, 0xFFFFFF, false);

        int i = 0;
        // Lines stack 11 pixels apart from y = 73 in the map's iteration order; the third type,
        // for example, lands at 73 + 2 * 11 = 95.
        for(String type : recipeReplicator.getMatterRequired().keySet()) {
            int value = recipeReplicator.getMatterRequired().get(type);
            int posY = 73 + i * 11; i++;

            // Underscores in the type key become hyphens to build the translation key, so "a_b"
            // looks up "item.matter.a-b.name"; the amount follows in yellow.
            String matter = EnumChatFormatting.WHITE + StatCollector.func_74838_a("item.matter." + type.replace("_", "-") + ".name") + ": "
                    + EnumChatFormatting.YELLOW + value;

            GuiDraw.drawStringC(matter, posX, posY, 0xFFFFFF, true);
        }
    }

    public class NEIRecipeMatterReplicator extends NEIRecipeRM {
        /**
         * Matter type key mapped to the required amount; taken from the wrapped recipe as
         * returned.
         */
        private final Map<String, Integer> matterRequired;

        private final PositionedStack result;
        private final PositionedStack ingredient;

        public Map<String, Integer> getMatterRequired() {
            return this.matterRequired;
        }

        @Override
        public PositionedStack getResult() {
            return this.result;
        }

        public PositionedStack getIngredient() {
            return this.ingredient;
        }

        public NEIRecipeMatterReplicator(RecipeMatterReplicator recipe) {
            super(recipe);

            this.matterRequired = recipe.getMatterRequired();

            // Both stacks use the recipe output, stacked vertically at x = 129: y = 7 for the
            // result and y = 42 for the ingredient.
            this.result         = new PositionedStack(recipe.getOutput(), 129, 7);
            this.ingredient     = new PositionedStack(recipe.getOutput(), 129, 42);
        }
    }
}
