/*
 * Draws the screen of a TileEntityQuery machine: one background texture, a process bar, an energy
 * bar and a status widget, all placed relative to field_147003_i and field_147009_r. func_146976_a
 * fills both bars from the tile's current ratios. func_73863_a lets the parent draw first, then
 * adds a tooltip for each of these widgets under the cursor, built from the tile's Mine and energy
 * values. A click on the process bar opens the recipe list under the key "query".
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.client.gui.widget.query.QueryStatusWidget;
import ru.bravazo.senergetics.common.inventory.container.ContainerQuery;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityQuery;
import ru.bravazo.senergetics.manager.query.mine.Mine;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.TimeUtils;

public class GuiContainerQuery extends GuiContainerTileEntity<ContainerQuery, TileEntityQuery> {

    private static final ResourceLocation TEXTURE;

    /**
     * The process bar is also the hover and click area for the recipe list.
     */
    private final ProgressBar progressBar = new ProgressBar(111, 21, 71, 243, 9, 13);
    private final ProgressBar electricityBar = new ProgressBar(122, 21, 64, 243, 7, 13);

    private final QueryStatusWidget queryStatus = new QueryStatusWidget(this, 165, 19, 16, 17);

    public GuiContainerQuery(ContainerQuery container) {
        super(container);
        // These are the width and height that func_146976_a uses for the background blit.
        field_146999_f = 200;
        field_147000_g = 236;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);

        if (queryStatus.isHovered(field_147003_i, field_147009_r, mouseX, mouseY))
            func_146283_a(queryStatus.getTooltip(), mouseX, mouseY);

        if (progressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            TileEntityQuery tile = getTileEntity();
            Mine mine = getTileEntity().getMine();
            List<String> tooltip = new ArrayList<>();

            // With no mine, or an empty one, only the click hint is shown, and the return ends the
            // method, so the electricity tooltip is not checked in that frame.
            if (mine == null || mine.isEmpty()) {
                tooltip.add("Посмотреть рецепты");
                tooltip.add("§7Нажми, чтобы узнать все руды,");
                tooltip.add("§7которые добывает карьер");

                func_146283_a(tooltip, mouseX, mouseY);
                return;
            }

            tooltip.add("Прогресс");
            tooltip.add("§7Глубина залегания: §e" + mine.getPattern().getOccurrence() + " уровень");
            tooltip.add("§7Время добычи на глубине: §e" + mine.getTicksToProcess() + " тиков§7");

            // The speed and remaining-time lines appear only while the tile reports a positive
            // tick count per item.
            if (tile.getTicksToProcess() > 0) {
                // Ticks for the whole resource minus ticks already worked, turned into whole
                // seconds at 20 ticks each and then scaled by 1000: 100 ticks per item, a value of
                // 5 and 30 worked ticks give (500 - 30) / 20 = 23, then 23000.
                long timeToEnd = ((tile.getTicksToProcess() * mine.getResource().getValue()) - tile.getWorkingTicks()) / 20L * 1000L;
                tooltip.add("§7Скорость добычи: §e1шт в " + tile.getTicksToProcess() + " тиков");
                tooltip.add("§7До завершения: §e" + TimeUtils.toHumanTime(timeToEnd));
            }

            tooltip.add("");
            tooltip.add("§8Нажми, чтобы узнать все руды,");
            tooltip.add("§8которые добывает карьер");

            func_146283_a(tooltip, mouseX, mouseY);
        }

        if (electricityBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            TileEntityQuery tile = container.getInventoryTileEntity().getTileEntity();

            List<String> tooltip = new ArrayList<>();

            tooltip.add("§fЭлектричество");

            // The first value is the full per-tick usage while the tile is working and 0 when
            // idle, and the second is the full usage, so an idle machine reads 0 of N; the line is
            // left out when usage is not positive.
            if (tile.getEnergyUsagePerTick() > 0)
                tooltip.add("§7Потребление: §e" + TranslateUtils.translateValueOf(tile.getWorkingTicks() > 0 ? tile.getEnergyUsagePerTick() : 0D, "EU/t") + " из " + TranslateUtils.translateValueOf(tile.getEnergyUsagePerTick(), "EU/t"));

            tooltip.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(tile.getEnergyStored(), "EU"));

            func_146283_a(tooltip, mouseX, mouseY);
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        // Resets the GL colour to white so the background and bars are not tinted by colour left
        // by earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        TileEntityQuery tile = getTileEntity();

        // Fraction of the current item done, e.g. 30 of 120 ticks fills 0.25 of the bar.
        float processProgress = (float) tile.getWorkingTicks() / tile.getTicksToProcess();
        double electricityProgress = ((double) tile.getEnergyStored() / (double) tile.getEnergyCapacity());

        electricityBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, (float) electricityProgress);
        progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, processProgress);

        queryStatus.drawWidget(TEXTURE, field_147003_i, field_147009_r, mouseX, mouseY);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        super.func_73864_a(mouseX, mouseY, button);
        // super runs first so normal clicks still work; only clicks inside the process bar go on
        // to open recipes, with the mouse button passed along.
        if (!progressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY))
            return;

        ButtonRecipes.openRecipeGui(button, "query");
    }

    static {
        TEXTURE = new ResourceLocation("senergetics", "textures/gui/gui_tileentity_query.png");
    }
}
