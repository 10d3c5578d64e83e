/*
 * Base for every NEI handler in this mod, built on NEI's template handler. Subclasses supply an
 * id, a display stack and the three recipe loaders; the id becomes the overlay identifier, the
 * texture file name and the key for catalysts and tabs. NEI's lookup entry points are forwarded to
 * the loaders, which fill arecipes through addRecipe. Drawing then casts each entry back to
 * NEIRecipe, so only that type may go into arecipes.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.CatalystInfo;
import codechicken.nei.recipe.GuiRecipeTab;
import codechicken.nei.recipe.HandlerInfo;
import codechicken.nei.recipe.RecipeCatalysts;
import codechicken.nei.recipe.TemplateRecipeHandler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public abstract class NEIRecipeHandler extends TemplateRecipeHandler {

  /**
   * Must run after the display stack and id can be resolved, since both steps read them.
   */
  public void postInit() {
    this.initCatalyst();
    this.initHandlerInfo();
  }

  private void initCatalyst() {
    // A duplicate check keeps repeated handler setup from adding the same machine twice as a
    // catalyst.
    if (RecipeCatalysts.containsCatalyst(this.getOverlayIdentifier(), this.getDisplayStack())) {
      return;
    }

    CatalystInfo catalystInfo = new CatalystInfo(getDisplayStack(), 1);
    RecipeCatalysts.addRecipeCatalyst(this.getOverlayIdentifier(), catalystInfo);
  }

  private void initHandlerInfo() {
    // If another handler already claimed this overlay id in the tab map, its info is kept and this
    // one is skipped.
    if (GuiRecipeTab.handlerMap.containsKey(this.getOverlayIdentifier())) {
      return;
    }

    HandlerInfo.Builder builder = new HandlerInfo.Builder(this.getRecipeName(), "SEnergetics",
        "senergetics");
    GuiRecipeTab.handlerMap.put(this.getOverlayIdentifier(), this.buildHandlerInfo(builder));
  }

  /**
   * Subclasses can override getWidth, getHeight and recipiesPerPage to change the tab layout
   * without overriding this method.
   */
  public HandlerInfo buildHandlerInfo(HandlerInfo.Builder builder) {
    return builder.setDisplayStack(getDisplayStack())
        .setWidth(this.getWidth())
        .setHeight(this.getHeight())
        .setMaxRecipesPerPage(this.recipiesPerPage())
        .build();
  }

  public int getWidth() {
    return HandlerInfo.DEFAULT_WIDTH;
  }

  public int getHeight() {
    return HandlerInfo.DEFAULT_HEIGHT;
  }

  public abstract ItemStack getDisplayStack();

  public abstract String id();

  public abstract Class<? extends GuiContainer> getGuiClass();

  @Override
  public String getGuiTexture() {
    // For example id "advanced_replicator" gives
    // "senergetics:textures/gui/nei/advanced_replicator.png".
    return "senergetics:textures/gui/nei/" + this.id() + ".png";
  }

  @Override
  public String getOverlayIdentifier() {
    return this.id();
  }

  public String getRecipeName() {
    // The tab title comes from the display stack via func_82833_r.
    return this.getDisplayStack().func_82833_r();
  }

  @Override
  public abstract int recipiesPerPage();

  public abstract void loadTransfers();

  public void addTransfer(RecipeTransferRect transferRect) {
    this.transferRects.add(transferRect);
  }

  @Override
  public void loadTransferRects() {
    this.loadTransfers();
  }

  @Override
  public void loadUsageRecipes(ItemStack stackInput) {
    this.loadRecipesByInput(stackInput);
  }

  @Override
  public void loadCraftingRecipes(String outputId, Object... results) {
    // Transfer rects are registered with this id, so clicking one arrives here and lists every
    // recipe; other ids go to the base class.
    if (id().equals(outputId)) {
      this.loadAllRecipes();
      return;
    }
    super.loadCraftingRecipes(outputId, results);
  }

  @Override
  public void loadCraftingRecipes(ItemStack stackOutput) {
    this.loadRecipesByOutput(stackOutput);
  }

  public abstract void loadRecipesByInput(ItemStack stackInput);

  public abstract void loadRecipesByOutput(ItemStack stackOutput);

  public abstract void loadAllRecipes();

  public void addRecipe(NEIRecipe recipe) {
    this.arecipes.add(recipe);
  }

  @Override
  public void drawForeground(int recipeId) {
    // Casts the stored entry, so every recipe added must extend NEIRecipe.
    drawForeground((NEIRecipe) this.arecipes.get(recipeId));
  }

  @Override
  public void drawBackground(int recipeId) {
    drawBackground((NEIRecipe) this.arecipes.get(recipeId));
  }

  public void drawBackground(NEIRecipe recipe) {
    // Resets the GL colour to opaque white so the texture is drawn without a tint from earlier
    // drawing.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    GuiDraw.changeTexture(this.getGuiTexture());
    // Draws the 132x62 top-left region of the texture at offset (17, 6).
    GuiDraw.drawTexturedModalRect(17, 6, 0, 0, 132, 62);
  }

  public abstract void drawForeground(NEIRecipe recipe);

  /**
   * Inner, non-static class, so each recipe is bound to the handler instance that created it.
   */
  public abstract class NEIRecipe extends TemplateRecipeHandler.CachedRecipe {

    public abstract PositionedStack getResult();
  }
}
