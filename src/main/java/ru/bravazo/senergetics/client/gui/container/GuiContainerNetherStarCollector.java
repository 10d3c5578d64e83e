/*
 * Screen for TileEntityNetherStarCollector. It draws its own background by resetting the GL colour
 * and binding a static texture, then draws a right-running processing arrow and a 7-pixel-wide
 * energy strip at 172, 52. Hovering the strip's area shows stored energy and per-tick usage, and
 * hovering the arrow shows a recipes hint. Clicking the arrow opens the "nether_star_collector"
 * recipe view after the base click handling.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerNetherStarCollector;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityNetherStarCollector;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.GuiUtils;

public class GuiContainerNetherStarCollector
        extends GuiContainerTileEntity<ContainerNetherStarCollector, TileEntityNetherStarCollector> {

    /**
     * Static, since every instance uses the same texture.
     */
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("senergetics", "textures/gui/nether_star_collector.png");
    private final ProgressBar progressBar = new ProgressBar(98, 52, 236, 0, 13, 9);

    public GuiContainerNetherStarCollector(ContainerNetherStarCollector container) {
        super(container);
        this.field_146999_f = 200;
        this.field_147000_g = 187;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        // This 7 by 13 area at 172, 52 must match the strip drawn in drawProgresses, which uses
        // the same offsets and size.
        if (GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 172, field_147009_r + 52, 7, 13)) {
            TileEntityNetherStarCollector tileEntity = this.getTileEntity();
            List<String> usageEnergyProperties = new ArrayList<>();
            usageEnergyProperties.add("Электричество");
            usageEnergyProperties.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(tileEntity.getEnergyStored(), "EU"));
            usageEnergyProperties.add("§7Потребление: §e" + TranslateUtils.translateValueOf(tileEntity.getEnergyUsagePerTick(), "EU/t"));

            this.func_146283_a(usageEnergyProperties, mouseX, mouseY);
        }

        if (this.progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            this.func_146283_a(Collections.singletonList("Посмотреть рецепты"), mouseX, mouseY);
        }
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        // Resets the colour to opaque white so the texture isn't tinted by a colour left over from
        // earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        this.drawProgresses();
    }

    private void drawProgresses() {
        // Skipped at 0 so nothing is drawn without progress. The percent comes from the container,
        // not the tile entity, and is scaled to a fraction, e.g. 40 becomes 0.4.
        if (container.getProcessingTicksPercent() > 0) {
            this.progressBar.draw(
                    this,
                    ProgressBar.RenderDirection.RIGHT,
                    this.field_147003_i, this.field_147009_r,
                    container.getProcessingTicksPercent() / 100.0F
            );
        }

        // energy bar is 13 pixels tall
        float energyProgress = (float) (13 * this.getTileEntity().getEnergyFill());
        // The strip height is 13 times the fill, truncated to whole pixels, e.g. a fill of 0.5
        // gives 6.5 and a 6-pixel strip. A zero fill draws nothing.
        if (energyProgress > 0)
            this.func_73729_b(this.field_147003_i + 172, this.field_147009_r + 52, 249, 0, 7, (int) energyProgress);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        super.func_73864_a(mouseX, mouseY, button);

        if (this.progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            ButtonRecipes.openRecipeGui(button, "nether_star_collector");
        }
    }
}
