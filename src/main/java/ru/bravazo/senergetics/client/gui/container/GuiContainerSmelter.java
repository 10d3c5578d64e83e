/*
 * Renders the smelter machine screen: a background, an energy bar, a rightward progress bar fed by
 * the tile entity's working ticks, and a small recipe icon at (81, 51). The click handler and the
 * background pass test the same 9×9 area for that icon, so moving the icon means changing both
 * places together. Hovering the energy bar shows its usage tooltip, drawn after the base screen
 * has drawn.
 */
package ru.bravazo.senergetics.client.gui.container;

import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmelter;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySmelter;
import ru.bravazo.simplecore.api.util.GuiUtils;

public class GuiContainerSmelter extends GuiContainerTileEntity<ContainerSmelter, TileEntitySmelter> {
  private final ResourceLocation texture = new ResourceLocation("senergetics",
    "textures/gui/smelter.png");
  private final ProgressBar progressBar = new ProgressBar(37, 40, 0, 224, 38, 32);
  private final EnergyProgressBar energyProgressBar = new EnergyProgressBar(144, 50, 223, 0);

  /**
   * 200 by 188 is the size of the region drawBackground copies from the texture, so it has to
   * match the smelter texture layout.
   */
  public GuiContainerSmelter(ContainerSmelter container) {
    super(container);
    field_146999_f = 200;
    field_147000_g = 188;
  }

  @Override
  protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    // The small recipe icon opens the recipe view instead of a slot click
    if (GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 81, field_147009_r + 51, 9, 9)) {
      // Returning here skips the base click handling entirely, so the base handler never sees this
      // click.
      ButtonRecipes.openRecipeGui(mouseButton, "smelter");
      return;
    }

    super.func_73864_a(mouseX, mouseY, mouseButton);
  }

  @Override
  public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
    super.func_73863_a(mouseX, mouseY, particleTicks);

    if (energyProgressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY))
      this.func_146283_a(
        energyProgressBar.getTooltipWithUsage(getTileEntity()),
        mouseX, mouseY);
  }

  @Override
  protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
    drawBackground(texture);
    energyProgressBar.draw(this, getTileEntity(), field_147003_i, field_147009_r);
    progressBar.draw(this, ProgressBar.RenderDirection.RIGHT, field_147003_i, field_147009_r, getProgress());

    // The icon comes from texture column 239 when idle and 230 while hovered, so the hover
    // highlight comes from the same sheet.
    if (!GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 81, field_147009_r + 51, 9, 9))
      func_73729_b(field_147003_i + 81, field_147009_r + 51, 239, 0, 9, 9);
    else func_73729_b(field_147003_i + 81, field_147009_r + 51, 230, 0, 9, 9);
  }

  /**
   * Returns the fraction of work done, clamped to 1.0 once working ticks reach the total. For
   * example, 50 of 200 ticks gives 0.25. A total of 0 with 0 working ticks takes the clamp branch
   * instead of dividing by zero.
   */
  private float getProgress() {
    return getTileEntity().getWorkingTicks() >= getTileEntity().getTicksToProcess()
      ? 1.0F
      : (float) getTileEntity().getWorkingTicks() / (float) getTileEntity().getTicksToProcess();
  }
}
