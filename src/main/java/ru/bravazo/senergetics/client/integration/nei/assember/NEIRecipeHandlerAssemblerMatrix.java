/*
 * Shows the assembler recipes that findMatrixRecipes selects, for the matrix assembler block. The
 * class reuses the simple assembler handler's constructor, recipe manager, page size and GUI
 * class. It replaces the lookups, drawing and recipe wrapper. Each NEIRecipeAssemblerMatrix lays
 * all inputs of a recipe in one row with the output below. It also stores the energy cost of the
 * full input list, which drawForeground prints in yellow under two label lines.
 */
package ru.bravazo.senergetics.client.integration.nei.assember;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerMatrixNew;
import ru.bravazo.senergetics.manager.recipe.assembler.RecipeAssembler;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class NEIRecipeHandlerAssemblerMatrix extends NEIRecipeHandlerAssemblerSimple {

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockAssemblerMatrixNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "assembler_matrix";
    }

    @Override
    public void loadTransfers() {
        this.addTransfer(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(27, 30, 10, 14), id()));
    }

    @Override
    public void loadRecipesByInput(ItemStack stackInput) {

        // Keeps a matrix recipe if any one of its inputs equals the query by equalsWithoutSizes,
        // so a single ingredient of any count finds every matrix recipe that uses it.
        recipeManager.findMatrixRecipes().filter(e -> e.getInputs().stream().anyMatch(s -> s.equalsWithoutSizes(stackInput))).
                map(NEIRecipeAssemblerMatrix::new).forEach(this::addRecipe);

    }

    @Override
    public void loadRecipesByOutput(ItemStack stackOutput) {

        // Output lookup compares the recipe output with the query by ItemStackHelper.equalsFast.
        recipeManager.findMatrixRecipes().filter(e -> ItemStackHelper.equalsFast(e.getOutput(), stackOutput)).
                map(NEIRecipeAssemblerMatrix::new).forEach(this::addRecipe);

    }

    @Override
    public void loadAllRecipes() {
        recipeManager.findMatrixRecipes().map(NEIRecipeAssemblerMatrix::new).forEach(this::addRecipe);
    }

    @Override
    public void drawForeground(NEIRecipe recipe) {

        // The cast holds because every lookup in this class adds only NEIRecipeAssemblerMatrix
        // objects. The inherited drawForeground casts to NEIRecipeAssembler, which this recipe
        // type does not extend, so that is why the method is overridden here.
        NEIRecipeAssemblerMatrix recipeAssembler = (NEIRecipeAssemblerMatrix)recipe;
        String energyCost = EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(recipeAssembler.getEnergyCost(), "EU");

        GuiDraw.drawStringC("Необходимо", 119, 14, 16777215, true);
        GuiDraw.drawStringC("энергии:", 119, 24, 16777215, true);

        GuiDraw.drawStringC(energyCost, 119, 38, 16777215, true);

    }

    @Override
    public void drawBackground(NEIRecipe recipe) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(-1, 0, 0, 0, 168, 62);
    }

    public class NEIRecipeAssemblerMatrix extends NEIRecipeRM {

        private final List<PositionedStack> inputs;
        private final PositionedStack output;
        private final double energyCost;

        public double getEnergyCost() {
            return energyCost;
        }

        public NEIRecipeAssemblerMatrix(RecipeAssembler recipe) {
            super(recipe);

            this.output = new PositionedStack(recipe.getOutput(), 24, 41);
            this.inputs = new ArrayList<>();

            // The cost is computed for all inputs together, which is unlike the simple handler,
            // where each entry is priced for its one input.
            this.energyCost = recipe.getEnergyCost(recipe.getInputsAsStacks());

            List<ItemStack> recipeInputs = recipe.getInputsAsStacks();

            for (int i = 0; i < recipeInputs.size(); i++) {
                // Inputs go left to right, 18 pixels apart on the row y = 5. For example, the
                // fourth input (i = 3) sits at x = 60. The background is 168 pixels wide, so a
                // long input list runs past it.
                this.inputs.add(new PositionedStack(recipeInputs.get(i), 6 + 18*i,  5));
            }

        }

        public List<PositionedStack> getIngredients() {
            return inputs;
        }

        @Override
        public PositionedStack getResult() {
            return output;
        }

    }


}
