/*
 * Shows thermal centrifuge recipes in NEI: one input, a row of outputs and the minimum heat each
 * needs. Recipes come from the registry's centrifuge manager, filtered by input match, by output
 * match or not at all. Each recipe gets its own page, with the heat printed below the slots.
 * Outputs are exposed as other stacks, and the single result is null, because there may be
 * several.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockThermalCentrifugeNew;
import ru.bravazo.senergetics.manager.recipe.centrifuge.RecipeCentrifuge;
import ru.bravazo.senergetics.manager.recipe.centrifuge.RecipeManagerCentrifuge;

public class NEIRecipeHandlerCentrifuge extends NEIRecipeHandlerRM<RecipeManagerCentrifuge, RecipeCentrifuge> {

  public NEIRecipeHandlerCentrifuge() {
    // Passes the centrifuge manager to the generic manager-backed base class.
    super(SEnergetics.getInstance().getRegistry().getRecipeManagerCentrifuge());
  }

  @Override
  public ItemStack getDisplayStack() {
    return SEnergetics.getInstance().getRegistry().getBlock(BlockThermalCentrifugeNew.class).toItemStack();
  }

  @Override
  public String id() {
    return "thermal_centrifuge";
  }

  @Override
  public Class<? extends GuiContainer> getGuiClass() {
    // No machine GUI is tied to this handler.
    return null;
  }

  @Override
  public void loadTransfers() {
  }

  @Override
  public int recipiesPerPage() {
    // One recipe per page.
    return 1;
  }

  @Override
  public void loadRecipesByInput(ItemStack itemStackInput) {
    // A recipe is shown for a stack when that recipe's isMatches accepts the stack.
    SEnergetics.getInstance().getRegistry().getRecipeManagerCentrifuge().getRecipes()
        .stream()
        .filter(recipe -> recipe.isMatches(itemStackInput))
        .forEach(recipe -> this.addRecipe(new NEIRecipeCentrifuge(recipe)));
  }

  @Override
  public void loadRecipesByOutput(ItemStack itemStackOutput) {
    // A recipe qualifies when any one of its output stacks passes func_77969_a against the
    // looked-up stack; a recipe that yields the stack in several slots is still added once.
    SEnergetics.getInstance().getRegistry().getRecipeManagerCentrifuge().getRecipes()
        .stream()
        .filter(recipe -> recipe.getOutput().stream()
            .anyMatch(stackOutput -> stackOutput.func_77969_a(itemStackOutput)))
        .forEach(recipe -> this.addRecipe(new NEIRecipeCentrifuge(recipe)));
  }

  @Override
  public void loadAllRecipes() {
    // Adds every recipe the manager holds, in its own order.
    SEnergetics.getInstance().getRegistry().getRecipeManagerCentrifuge().getRecipes()
        .forEach(recipe -> this.addRecipe(new NEIRecipeCentrifuge(recipe)));
  }

  @Override
  public void drawForeground(NEIRecipe recipe) {
    NEIRecipeCentrifuge recipeCentrifuge = (NEIRecipeCentrifuge) recipe;

    // The label sits at y 69 and the value 11 pixels lower, both centred on x 84.
    int posY = 69;
    GuiDraw.drawStringC("Минимальная температура:", 84, posY, 16777215, true);
    GuiDraw.drawStringC(
        EnumChatFormatting.YELLOW + String
            .format(Locale.US, "%,d", recipeCentrifuge.getMinHeat()) + " градусов",
        84,
        posY + 11,
        16777215, true);
  }

  public class NEIRecipeCentrifuge extends NEIRecipeRM {
    private final PositionedStack ingredient;
    private final List<PositionedStack> results;
    private final int minHeat;

    public PositionedStack getIngredient() {
      return this.ingredient;
    }

    public List<PositionedStack> getResults() {
      return this.results;
    }

    public int getMinHeat() {
      return this.minHeat;
    }

    public NEIRecipeCentrifuge(RecipeCentrifuge recipe) {
      super(recipe);

      // The input slot sits at (35, 25), left of the output row.
      this.ingredient = new PositionedStack(recipe.getInput(), 35, 25);
      this.minHeat = recipe.getMinHeat();

      this.results = new ArrayList<>();
      // Outputs go in one row, 18 pixels apart, from x 80; three outputs land at 80, 98 and 116.
      for (int i = 0; i < recipe.getOutput().size(); i++) {
        this.results.add(new PositionedStack(recipe.getOutput().get(i), 80 + i * 18, 16));
      }
    }

    @Override
    public List<PositionedStack> getOtherStacks() {
      // The outputs are returned here so NEI draws all of them.
      return this.results;
    }

    @Override
    public PositionedStack getResult() {
      // Returns null because the outputs are listed in getOtherStacks.
      return null;
    }
  }
}
