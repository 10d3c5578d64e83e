/*
 * Lists the sannarium enricher's recipes in NEI, taken from the recipe manager passed to the
 * parent constructor. Each lookup streams the manager's recipes, keeps the ones that match the
 * query and wraps each in an NEIRecipeEnricherSannarium. That wrapper lays out the inputs in a
 * row, puts the output to their right and keeps the fluid amount for the text. A click area on the
 * page is registered under the handler's id, and one recipe is shown per page.
 */
package ru.bravazo.senergetics.client.integration.nei.enricher;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandler;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerRM;
import ru.bravazo.senergetics.common.block.container.machine.enricher.BlockEnricherSannariumNew;
import ru.bravazo.senergetics.manager.recipe.enricher.RecipeEnricher;
import ru.bravazo.senergetics.manager.recipe.enricher.RecipeEnricherStack;
import ru.bravazo.senergetics.manager.recipe.enricher.RecipeManagerEnricher;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

@SuppressWarnings("deprecation")
public class NEIRecipeHandlerEnricherSannarium extends NEIRecipeHandlerRM<RecipeManagerEnricher, RecipeEnricher> {

    public NEIRecipeHandlerEnricherSannarium() {
        super(SEnergetics.getInstance().getRegistry().getRecipeManagerEnricherSannarium());
    }

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockEnricherSannariumNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "enricher_sannarium";
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    @Override
    public void loadTransfers() {
        // The rectangle at (105, 37), 13 by 9 in size, is tied to id(), so the id string and this
        // transfer must stay in step.
        addTransfer(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(105, 37, 13, 9), id()));
    }

    @Override
    public int recipiesPerPage() {
        return 1;
    }

    @Override
    public void loadRecipesByInput(ItemStack itemStackInput) {
        // A recipe is kept when any of its inputs equals the queried stack. The loop returns on
        // the first hit, so a recipe listing that item twice is still added only once.
        recipeManager.getRecipes().stream()
                .filter(recipeEnricher -> {
                    for (RecipeEnricherStack input : recipeEnricher.getInputs()) {
                        if (input.equals(itemStackInput)) return true;
                    }
                    return false;
                })
                .map(NEIRecipeEnricherSannarium::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {
        // Compares the whole output stack with equalsFast, and adds one NEI recipe for each
        // manager recipe that matches.
        recipeManager.getRecipes().stream()
                .filter(recipe -> ItemStackHelper.equalsFast(itemStackOutput, recipe.getOutput()))
                .map(NEIRecipeEnricherSannarium::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void loadAllRecipes() {
        recipeManager.getRecipes().stream()
                .map(NEIRecipeEnricherSannarium::new)
                .forEach(this::addRecipe);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {
        // The cast relies on each recipe given here being built by this handler, and the three
        // load methods here only create NEIRecipeEnricherSannarium.
        NEIRecipeEnricherSannarium recipeEnricher = (NEIRecipeEnricherSannarium) recipe;

        GuiDraw.drawStringC("Потребуется саннариума:", 82, 92, 0xFFFFFF, true);
        GuiDraw.drawStringC(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(recipeEnricher.getFluidUsage(), "Mb"), 82, 104, 0xFFFFFF, true);
    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(35, 6, 0, 0, 103, 69);
    }

    public class NEIRecipeEnricherSannarium extends NEIRecipeRM {

        /**
         * Filled in the constructor in input order, with one positioned stack per input.
         */
        private final List<PositionedStack> ingredients = new ArrayList<>();
        private final PositionedStack result;
        private final double fluidUsage;

        public List<PositionedStack> getIngredients() {
            return ingredients;
        }

        @Override
        public PositionedStack getResult() {
            return result;
        }

        public double getFluidUsage() {
            return fluidUsage;
        }

        public NEIRecipeEnricherSannarium(RecipeEnricher recipe) {
            super(recipe);

            // Inputs sit in one row at y 32, spaced 20 pixels apart starting at x 66. Three inputs
            // land at 66, 86 and 106, with the result fixed at 121.
            for (int i = 0; i < recipe.getInputs().size(); i++) {
                ItemStack itemStack = recipe.getInputs().get(i).getItemStack();
                ingredients.add(new PositionedStack(itemStack, 66 + 20 * i, 32));
            }

            result = new PositionedStack(recipe.getOutput(), 121, 32);
            fluidUsage = recipe.getFluidUsage();
        }
    }
}
