/*
 * Lists the smelter block's recipes in NEI from the smelter recipe manager held by the registry.
 * Each RecipeSmelter returned by a lookup, or by the full listing, is wrapped in an
 * NEIRecipeSmelter. That wrapper fixes on-screen positions for up to three input stacks in a
 * column and for one output on the right. Three recipes fit on a page in a 113×74 area. A transfer
 * rectangle over the middle of the panel opens this handler's own listing under the id "smelter".
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockSmelterNew;
import ru.bravazo.senergetics.manager.recipe.smelter.RecipeManagerSmelter;
import ru.bravazo.senergetics.manager.recipe.smelter.RecipeSmelter;

public class NEIRecipeHandlerSmelter extends NEIRecipeHandlerRM<RecipeManagerSmelter, RecipeSmelter> {

    public NEIRecipeHandlerSmelter() {
        super(SEnergetics.getInstance().getRegistry().getRecipeManagerSmelter());
    }

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockSmelterNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "smelter";
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    @Override
    public int getHeight() {
        return 74;
    }

    @Override
    public int getWidth() {
        return 113;
    }

    @Override
    public void loadTransfers() {
        // The rectangle covers x 44–83, y 24–55, which lies between the input column and the
        // output slot at x = 114. A click there lists all recipes with this id.
        this.addTransfer(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(44, 24, 39, 31), id()));
    }

    @Override
    public int recipiesPerPage() {
        return 3;
    }

    @Override
    public void loadRecipesByInput(ItemStack stackInput) {

        // The manager does the filtering; each recipe it returns becomes its own NEI entry, so a
        // query that matches nothing adds no entries.
        SEnergetics.getInstance().getRegistry().getRecipeManagerSmelter().filterRecipesByInput(stackInput).
                map(NEIRecipeSmelter::new).forEach(this::addRecipe);

    }

    @Override
    public void loadRecipesByOutput(ItemStack stackOutput) {

        SEnergetics.getInstance().getRegistry().getRecipeManagerSmelter().filterRecipesByOutput(stackOutput).
                map(NEIRecipeSmelter::new).forEach(this::addRecipe);

    }

    @Override
    public void loadAllRecipes() {
        SEnergetics.getInstance().getRegistry().getRecipeManagerSmelter().getRecipes().
        forEach(e -> addRecipe(new NEIRecipeSmelter(e)));
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        // The 113×67 background is drawn from x = 32, the same offset the input stacks add to
        // their x position.
        GuiDraw.drawTexturedModalRect(32, 0, 0, 0, 113, 67);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {

    }

    public class NEIRecipeSmelter extends NEIRecipeRM {

        private final List<PositionedStack> ingredients;
        private final PositionedStack result;

        public List<PositionedStack> getIngredients() {
            return ingredients;
        }

        public PositionedStack getResult() {
            return result;
        }

        public NEIRecipeSmelter(RecipeSmelter recipe) {
            super(recipe);

            // The output is placed at (114, 25), level with the middle input at y = 25.
            this.result = new PositionedStack(recipe.getOutput(), 114, 25);
            this.ingredients = new ArrayList<>();

            // Inputs are placed in a column; the middle slot sits further left
            for (int i = 0; i < recipe.getInputs().size(); i++) {
                // Positions come from the index. i = 0 gives (43, 1), i = 1 gives (33, 25), and i
                // = 2 gives (43, 50). Any index above 2 also gives (43, 50), because every index
                // other than 0 and 1 takes the last branch.
                this.ingredients.add(new PositionedStack(recipe.getInputs().get(i),
                        (32 + (i == 1 ? 1 : 11)),
                        (i == 0 ? 1 : (i == 1) ? 25 : 50)));
            }

        }

    }

}
