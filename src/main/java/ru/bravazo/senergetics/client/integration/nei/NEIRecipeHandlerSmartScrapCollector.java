/*
 * Shows one fixed recipe in NEI for the smart scrap collector block: nine IC2 scrap in, one IC2
 * scrap box out. The handler builds a single NEIRecipeSmartScrapCollector when it is created. It
 * adds that same object when a lookup by input or by output matches, and when all recipes are
 * listed. Matching compares only the func_77973_b value of the queried stack with that of the IC2
 * scrap or scrap box, so the stack size of the query plays no part. One recipe is shown per page,
 * over a textured panel.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import ic2.core.Ic2Items;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartScrapCollectorNew;

public class NEIRecipeHandlerSmartScrapCollector extends NEIRecipeHandler {

    /**
     * Every lookup adds this one instance rather than a new one, so the displayed stacks and
     * positions are fixed once, when the handler is constructed.
     */
    private final NEIRecipeSmartScrapCollector recipe = new NEIRecipeSmartScrapCollector();

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockSmartScrapCollectorNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "scrap_collector";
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
    public void loadRecipesByInput(ItemStack stackInput) {
        // A null query returns false inside matchesIngredient, so nothing is added and no
        // exception is thrown.
        if (recipe.matchesIngredient(stackInput)) {
            addRecipe(recipe);
        }
    }

    @Override
    public void loadRecipesByOutput(ItemStack stackOutput) {
        if (recipe.matchesResult(stackOutput)) {
            addRecipe(recipe);
        }
    }

    @Override
    public void loadAllRecipes() {
        addRecipe(recipe);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {

    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        // Draws a 132×62 region from the top-left of the handler's texture, shifted 26 pixels
        // right so it lines up with the stack positions set in the recipe.
        GuiDraw.drawTexturedModalRect(26, 0, 0, 0, 132, 62);
    }



    public class NEIRecipeSmartScrapCollector extends NEIRecipe {

        private final PositionedStack ingredient;
        private final PositionedStack result;

        public PositionedStack getIngredient() {
            return ingredient;
        }

        public PositionedStack getResult() {
            return result;
        }

        public NEIRecipeSmartScrapCollector() {
            // 9 scrap are packed into one scrap box
            ItemStack input = Ic2Items.scrap.func_77946_l();
            // The count is set on the stack returned by func_77946_l and not on Ic2Items.scrap
            // itself, so the shared IC2 stack keeps its own size.
            input.field_77994_a = 9;

            ItemStack output = Ic2Items.scrapBox.func_77946_l();
            output.field_77994_a = 1;

            // Input and output sit on the same row (y = 25), 68 pixels apart, at x = 40 and x =
            // 108.
            this.ingredient = new PositionedStack(input, 40, 25);
            this.result = new PositionedStack(output, 108, 25);
        }

        public boolean matchesIngredient(ItemStack stack) {
            return stack != null && stack.func_77973_b() == Ic2Items.scrap.func_77973_b();
        }

        public boolean matchesResult(ItemStack stack) {
            return stack != null && stack.func_77973_b() == Ic2Items.scrapBox.func_77973_b();
        }

    }

}
