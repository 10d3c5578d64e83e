/*
 * Draws the solar panel screen with a fixed title and two text readouts, generation per tick and
 * stored energy, read from the tile entity on every foreground pass. The background pass binds the
 * panel texture and places two icons in the 16-pixel cells at y 70 and 86, the same cells the two
 * HoveredWidget fields cover.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.Collections;

import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.common.inventory.container.ContainerSolarPanel;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntitySolarPanel;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerSolarPanel extends GuiContainerTileEntity<ContainerSolarPanel, TileEntitySolarPanel> {
  private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("senergetics",
    "textures/gui/gui_tileentity_solar_panel.png");
  private final HoveredWidget energyEmitWidget = new HoveredWidget(36, 70, 16, 16);
  private final HoveredWidget energyStorageWidget = new HoveredWidget(36, 86, 16, 16);

  public GuiContainerSolarPanel(ContainerSolarPanel container) {
    super(container);

    field_146999_f = 200;
    field_147000_g = 205;
  }

  @Override
  public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    super.func_73863_a(mouseX, mouseY, partialTicks);
    Collections.emptyList();
  }

  /**
   * Overrides the base foreground without calling it, so the TitleWidget title is not drawn and
   * this hardcoded string is used instead.
   */
  @Override
  protected void func_146979_b(int mouseX, int mouseY) {
    RenderHelper.func_74518_a();

    // Centers the title by subtracting half the text width from half of field_146999_f.
    field_146289_q.func_78276_b("Улучшаемая солнечная панель",
      this.field_146999_f / 2 - this.field_146289_q.func_78256_a("Улучшаемая солнечная панель") / 2, 4, 4210752);

    TileEntitySolarPanel tileEntity = container.getInventoryTileEntity().getTileEntity();
    field_146289_q.func_78261_a(TranslateUtils.translateValueOf(tileEntity.getEnergyGenerated(), "EU/t"), 55, 73,
      0xffffff);
    field_146289_q.func_78261_a(TranslateUtils.translateValueOf(tileEntity.getEnergyStored(), "EU"), 55, 89, 0xffffff);

    RenderHelper.func_74520_c();
  }

  @Override
  protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
    this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

    // The extra 2 and 4 pixels center the 12- and 8-pixel-wide sprites in their 16-pixel cells:
    // (16 − 12) / 2 = 2 and (16 − 8) / 2 = 4.
    func_73729_b(this.field_147003_i + 36 + 2, this.field_147009_r + 70, 244, 0, 12, 14);
    func_73729_b(this.field_147003_i + 36 + 4, this.field_147009_r + 70 + 16, 236, 0, 8, 14);
  }
}
