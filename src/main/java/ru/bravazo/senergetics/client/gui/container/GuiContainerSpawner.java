/*
 * Draws the electric spawner screen: a fixed title, three bars filled from tile entity state
 * (charge, work progress and the experience tank) and a hover tooltip for each bar. The tank area
 * at (39, 122), 121 by 10, is shared by the tooltip, the click handler and the tank bar, so a
 * change there has to be made in all three places. A left click on the tank sends a
 * MessageDrawSpawnerExperience to the server and plays a button sound.
 */
package ru.bravazo.senergetics.client.gui.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.container.ContainerSpawner;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;
import ru.bravazo.senergetics.manager.network.MessageDrawSpawnerExperience;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.GuiUtils;

@SideOnly(value = Side.CLIENT)
public class GuiContainerSpawner extends GuiContainerTileEntity<ContainerSpawner, TileEntitySpawner> {
  private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("senergetics",
    "textures/gui/gui_tileentity_spawner.png");

  public GuiContainerSpawner(ContainerSpawner containerSpawner) {
    super(containerSpawner);

    field_146999_f = 200;
    field_147000_g = 224;
  }

  @Override
  public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
    super.func_73863_a(mouseX, mouseY, particleTicks);

    TileEntitySpawner tileEntity = getTileEntity();
    if (GuiUtils.isHoveredArea(mouseX, mouseY, this.field_147003_i + 188, this.field_147009_r + 11, 7, 13)) {
      List<String> usageEnergyProperties = new ArrayList<String>();
      usageEnergyProperties.add("§fЭлектричество");
      // The generation and consumption lines appear only when their values are positive, while the
      // stored amount is always listed. An idle spawner with no generation therefore shows just
      // the header and the stored line.
      if (tileEntity.getEnergySource().getEnergyGeneratedPerTick() > 0)
        usageEnergyProperties.add("§7Генерируется: §e" +
          TranslateUtils.translateValueOf(tileEntity.getEnergySource().getEnergyGeneratedPerTick(), "EU/t"));

      if (getTileEntity().getEnergyUsagePerTick() > 0)
        usageEnergyProperties.add("§7Потребление: §e" +
          TranslateUtils.translateValueOf(tileEntity.getEnergyUsagePerTick(), "EU/t"));

      usageEnergyProperties.add("§7Накоплено: §e" +
        TranslateUtils.translateValueOf(tileEntity.getEnergyStored(), "EU"));

      this.func_146283_a(usageEnergyProperties, mouseX, mouseY);
    }

    if (GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 39, field_147009_r + 122, 121, 10)) {
      List<String> fluidTankProperties = new ArrayList<String>();
      fluidTankProperties.add("§fСборщик опыта");
      fluidTankProperties.add("§7Накоплено: §e" + tileEntity.getFluidTank().getFluidAmount() +
        " из " + tileEntity.getFluidTank().getCapacity() + " Mb.");
      fluidTankProperties.add("");
      fluidTankProperties.add("§8Нажмите здесь, чтобы");
      fluidTankProperties.add("§8получить накопленный опыт.");

      this.func_146283_a(fluidTankProperties, mouseX, mouseY);
    }

    // The progress tooltip is skipped while getWorkCounterMax() is 0, which also keeps the
    // percentage below from dividing by zero.
    if (GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 95, field_147009_r + 23, 10, 10)) {
      if (tileEntity.getWorkCounterMax() > 0) {
        List<String> usageEnergyProperties = new ArrayList<String>();
        usageEnergyProperties.add("§fПрогресс");
        // Remaining time divides ticks by 20 with integer division. With max 400 and counter 100,
        // this gives 300 / 20 = 15 sec, and the next line gives 100 / 400 × 100 = 25%.
        usageEnergyProperties.add("§7Осталось: §e" + (tileEntity.getWorkCounterMax() - tileEntity.getWorkCounter()) / 20 +
          " сек");
        usageEnergyProperties.add("§7Выполнено: §e" + (int)(((double) tileEntity.getWorkCounter() / tileEntity.getWorkCounterMax())
          * 100D) + "%");

        this.func_146283_a(usageEnergyProperties, mouseX, mouseY);
      }
    }
  }

  /**
   * Replaces the base foreground without calling it, so only this fixed title is drawn, centered
   * on field_146999_f.
   */
  @Override
  protected void func_146979_b(int mouseX, int mouseY) {
    RenderHelper.func_74518_a();

    field_146289_q.func_78276_b("Электрический спавнер", this.field_146999_f / 2
      - this.field_146289_q.func_78256_a("Электрический спавнер") / 2, 4, 4210752);

    RenderHelper.func_74520_c();
  }

  @Override
  protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
    func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

    TileEntitySpawner tileEntitySpawner = getContainer()
      .getInventoryTileEntity().getTileEntity();

    // Each bar maps a fraction onto its sprite size and truncates the result. A fill of 0.5 gives
    // 6 of 13 pixels for charge, and a tank holding 500 of 1000 gives 59 of 119 pixels.
    int chargeLevel = (int)(13D * tileEntitySpawner.getEnergyFill());
    int workingLevel = (int)(13F * (float)tileEntitySpawner.getWorkCounter()
      / (float)tileEntitySpawner.getWorkCounterMax());
    int tankLevel = (int)(119F * (float)tileEntitySpawner.getFluidTank().getFluidAmount()
      / (float)tileEntitySpawner.getFluidTank().getCapacity());

    // Bars at level zero are skipped. The working and charge bars grow in height, while the tank
    // bar grows in width.
    if (workingLevel > 0)
      func_73729_b(field_147003_i + 95, field_147009_r + 23, 240, 0, 9, workingLevel);

    if (chargeLevel > 0)
      func_73729_b(field_147003_i + 188, field_147009_r + 11, 249, 0, 7, chargeLevel);

    // The tank fill starts at x + 40, one pixel inside the 121-wide hover area, which leaves one
    // pixel on each side of the 119-pixel fill.
    if (tankLevel > 0)
      func_73729_b(field_147003_i + 40, field_147009_r + 122, 0, 246, tankLevel, 10);
  }

  @Override
  protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    // Left click on the experience tank asks the server to hand out the stored experience
    if (mouseButton == 0) {
      // Only the left button sends the request. Afterwards the click still falls through to the
      // base handler, unlike the smelter's recipe icon.
      if (GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 39, field_147009_r + 122, 121, 10)) {
        SEnergetics.getInstance().getNetworkManager().sendToServer(new MessageDrawSpawnerExperience());
        Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord
          .func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
      }
    }

    super.func_73864_a(mouseX, mouseY, mouseButton);
  }
}
