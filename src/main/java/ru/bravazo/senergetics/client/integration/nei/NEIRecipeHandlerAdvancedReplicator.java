/*
 * Shows advanced replicator patterns in NEI, one recipe per pattern with its product as the
 * result. Pattern data comes from the registry's advanced replicator manager. Input and output
 * lookups both ask that manager for a single matching pattern, so each adds at most one recipe.
 * The foreground writes the pattern's matter cost below the drawn background.
 */
package ru.bravazo.senergetics.client.integration.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockReplicatorAdvancedNew;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;

public class NEIRecipeHandlerAdvancedReplicator extends NEIRecipeHandler {

  @Override
  public ItemStack getDisplayStack() {
    return SEnergetics.getInstance().getRegistry().getBlock(BlockReplicatorAdvancedNew.class).toItemStack();
  }

  @Override
  public int getWidth() {
    // Width matches the 132-pixel texture region drawn in drawBackground.
    return 132;
  }

  @Override
  public int getHeight() {
    // Taller than the 62-pixel texture, which leaves room for the two text lines drawn at y 58 and
    // 69.
    return 78;
  }

  @Override
  public String id() {
    return "advanced_replicator";
  }

  @Override
  public Class<? extends GuiContainer> getGuiClass() {
    // No machine GUI is tied to this handler.
    return null;
  }

  @Override
  public void loadTransfers() {
    final int posX = 52;
    final int posY = 12;
    // The four rects trace the outline of a box from origin (52,12): a left bar at x 52, a top bar
    // at (69,12), a right bar at (95,21) and a bottom bar at (69,47). Clicking any of them lists
    // all patterns.
    this.addTransfer(new RecipeTransferRect(new Rectangle(posX, posY, 17, 42), this.id()));
    this.addTransfer(new RecipeTransferRect(new Rectangle(posX + 17, posY, 44, 9), this.id()));
    this.addTransfer(new RecipeTransferRect(new Rectangle(posX + 43, posY + 9, 18, 33), this.id()));
    this.addTransfer(new RecipeTransferRect(new Rectangle(posX + 17, posY + 35, 26, 7), this.id()));
  }

  @Override
  public int recipiesPerPage() {
    // Four recipes per page fit the 78-pixel height.
    return 4;
  }

  @Override
  public void loadRecipesByInput(ItemStack stackInput) {
    // findPattern returns an Optional, so an item without a pattern adds nothing.
    SEnergetics.getInstance().getRegistry().getAdvancedReplicatorManager().findPattern(stackInput)
        .ifPresent(pattern -> this.addRecipe(new NEIRecipeAdvancedReplicator(pattern)));
  }

  @Override
  public void loadRecipesByOutput(ItemStack stackOutput) {
    SEnergetics.getInstance().getRegistry().getAdvancedReplicatorManager().findPattern(stackOutput)
        .ifPresent(pattern -> this.addRecipe(new NEIRecipeAdvancedReplicator(pattern)));
  }

  @Override
  public void loadAllRecipes() {
    // Adds one recipe for each pattern the manager holds.
    SEnergetics.getInstance().getRegistry().getAdvancedReplicatorManager().getPatterns()
        .stream()
        .map(NEIRecipeAdvancedReplicator::new)
        .forEach(this::addRecipe);
  }

  @Override
  public void drawBackground(NEIRecipe recipe) {
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    GuiDraw.changeTexture(this.getGuiTexture());
    // Drawn at (26, 0), not at the base offset (17, 6), to line up with this handler's width and
    // height.
    GuiDraw.drawTexturedModalRect(26, 0, 0, 0, 132, 62);
  }

  @Override
  public void drawForeground(NEIRecipe recipeObj) {
    NEIRecipeAdvancedReplicator recipe = (NEIRecipeAdvancedReplicator) recipeObj;
    // Both lines are centred on x 84 in white (0xFFFFFF) with a shadow; the second line shows the
    // pattern's matter value followed by a unit label.
    GuiDraw.drawStringC("Создается из", 84, 58, 16777215, true);
    GuiDraw.drawStringC("§d" + recipe.getPattern().getMatter() + " Mb материи", 84, 69, 16777215, true);
  }

  public class NEIRecipeAdvancedReplicator extends NEIRecipe {
    private final AdvancedPattern pattern;
    private final PositionedStack result;

    public AdvancedPattern getPattern() {
      return this.pattern;
    }

    @Override
    public PositionedStack getResult() {
      return this.result;
    }

    public NEIRecipeAdvancedReplicator(AdvancedPattern pattern) {
      this.pattern = pattern;
      // The product stack sits at (74, 26), inside the area framed by the transfer rects.
      this.result = new PositionedStack(this.pattern.getDirectItemStack(), 74, 26);
    }
  }
}
