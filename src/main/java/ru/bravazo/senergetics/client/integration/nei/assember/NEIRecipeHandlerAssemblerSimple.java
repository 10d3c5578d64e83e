/*
 * Lists assembler recipes that take a single input in NEI, for the simple assembler block, using
 * the registry's assembler recipe manager. Only recipes with exactly one input, or in or-else
 * mode, are shown. Each allowed input of such a recipe becomes its own NEIRecipeAssembler entry,
 * with that input above the output and an energy cost worked out for that input alone.
 * drawForeground prints that cost next to the stacks. Two entries fit on a page. The matrix
 * handler extends this class and overrides its lookups and foreground drawing.
 */
package ru.bravazo.senergetics.client.integration.nei.assember;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.Collections;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.NEIRecipeHandlerRM;
import ru.bravazo.senergetics.common.block.container.machine.assembler.BlockAssemblerSimpleNew;
import ru.bravazo.senergetics.manager.recipe.assembler.RecipeAssembler;
import ru.bravazo.senergetics.manager.recipe.assembler.RecipeManagerAssembler;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class NEIRecipeHandlerAssemblerSimple extends NEIRecipeHandlerRM<RecipeManagerAssembler, RecipeAssembler> {

    public NEIRecipeHandlerAssemblerSimple() {
        super(SEnergetics.getInstance().getRegistry().getRecipeManagerAssembler());
    }

    @Override
    public ItemStack getDisplayStack() {
        return SEnergetics.getInstance().getRegistry().getBlock(BlockAssemblerSimpleNew.class).toItemStack();
    }

    @Override
    public String id() {
        return "assembler_simple";
    }

    @Override
    public void loadTransfers() {
        this.addTransfer(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(27, 30, 10, 14), id()));
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    @Override
    public int recipiesPerPage() {
        return 2;
    }

    @Override
    public void loadRecipesByInput(ItemStack itemStackInput) {
        // The queried stack is passed as a one-element input list. If the manager finds a recipe,
        // exactly one entry is added, showing the queried stack itself as the input, with whatever
        // count it has.
        recipeManager.findRecipe(Collections.singletonList(itemStackInput)).
                ifPresent(recipeAssembler -> addRecipe(new NEIRecipeAssembler(recipeAssembler, itemStackInput)));
    }

    @Override
    public void loadRecipesByOutput(ItemStack itemStackOutput) {

        recipeManager.getRecipes().stream().
                filter(e -> e.getInputs().size() == 1 || e.isOrElseMode()).
                filter(e -> ItemStackHelper.equalsFast(itemStackOutput, e.getOutput())).
                forEach(recipeAssembler -> recipeAssembler.getInputsAsStacks().stream().
                        map(itemStackInput -> new NEIRecipeAssembler(recipeAssembler, itemStackInput)).
                        forEach(this::addRecipe));

    }

    @Override
    public void loadAllRecipes() {

        recipeManager.getRecipes().stream().
                filter(e -> e.getInputs().size() == 1 || e.isOrElseMode()).
                forEach(recipeAssembler -> recipeAssembler.getInputsAsStacks().stream().
                        map(itemStackInput -> new NEIRecipeAssembler(recipeAssembler, itemStackInput)).
                        forEach(this::addRecipe));

    }

    @Override
    public void drawForeground(NEIRecipe recipe) {

        // The cast relies on this handler adding only NEIRecipeAssembler objects. A subclass that
        // adds another recipe type must override this method, as the matrix handler does.
        NEIRecipeAssembler recipeAssembler = (NEIRecipeAssembler)recipe;
        String energyCost = EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(recipeAssembler.getEnergyCost(), "EU");

        GuiDraw.drawStringC("Необходимо", 100, 23, 16777215, true);
        GuiDraw.drawStringC("энергии:", 100, 32, 16777215, true);

        GuiDraw.drawStringC(energyCost, 100, 45, 16777215, true);

    }



    public class NEIRecipeAssembler extends NEIRecipeRM {

        private final PositionedStack itemStackInput, itemStackOutput;
        private final double energyCost;

        public double getEnergyCost() {
            return energyCost;
        }

        public NEIRecipeAssembler(RecipeAssembler recipe, ItemStack itemStackInput) {
            super(recipe);

            // The input is drawn at (24, 11) and the output directly below it at (24, 47), in the
            // same column.
            this.itemStackInput = new PositionedStack(itemStackInput, 24, 11);
            this.itemStackOutput = new PositionedStack(recipe.getOutput(), 24, 47);

            // The cost is asked for with only this entry's input, so alternatives of one or-else
            // recipe can show different energy costs.
            this.energyCost = recipe.getEnergyCost(Collections.singletonList(itemStackInput));
        }

        public PositionedStack getIngredient() {
            return itemStackInput;
        }

        public PositionedStack getResult() {
            return itemStackOutput;
        }

    }


}
