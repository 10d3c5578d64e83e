/*
 * Screen for the advanced assembler, which tracks several tasks at once, one per input slot. Each
 * background pass fills the progress bar that matches each task's input slot. The foreground adds
 * an enlarged recipes button and a hover area whose tooltip lists each task's accumulated and
 * required energy. The button only exists after func_73866_w_, so the draw and click handlers
 * check it for null.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerAssemblerAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssemblerAdvanced;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerAssemblerAdvanced extends GuiContainerAssembler<ContainerAssemblerAdvanced, TileEntityAssemblerAdvanced> {
    /**
     * Invisible 14 by 14 area at (93, 81), tested against the inherited offsets field_147003_i and
     * field_147009_r, that shows the task tooltip on hover.
     */
    private final HoveredWidget suggestion;
    /**
     * Eight bars indexed by input slot as row*4+column; slot 5 is row 1, column 1, drawn at x=38,
     * y=56.
     */
    private final List<ProgressBar> progressBars;
    private ButtonRecipes<GuiContainerAssemblerAdvanced> buttonRecipes;

    public GuiContainerAssemblerAdvanced(final ContainerAssemblerAdvanced container) {
        super(container);
        this.suggestion = new HoveredWidget(93, 81, 14, 14);
        this.progressBars = new ArrayList<ProgressBar>();
        // Replaces the 194 set by the parent constructor.
        this.field_147000_g = 187;
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 4; ++j) {
                this.progressBars.add(new ProgressBar(20 + j * 18, 38 + i * 18, 240, 0, 16, 16));
            }
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The recipes button is drawn scaled up, so its hover area and draw origin are adjusted to match
        this.buttonRecipes = new ButtonRecipes<GuiContainerAssemblerAdvanced>(0, this.field_147003_i + 95, this.field_147009_r + 50, 9, 9, 222, 0, "assembler_simple", this) {
            private final float scale = 1.1f;

            @Override
            public void func_146112_a(final Minecraft mc, final int mouseX, final int mouseY) {
                // Translating first and then scaling makes the enlargement grow outward from the
                // button's own position rather than from the screen corner.
                GL11.glPushMatrix();
                GL11.glTranslatef(this.field_146128_h, this.field_146129_i, 0.0f);
                GL11.glScalef(1.1f, 1.1f, 1.1f);
                super.func_146112_a(mc, mouseX, mouseY);
                GL11.glPopMatrix();
            }

            @Override
            protected boolean checkIfHovered(final int mouseX, final int mouseY) {
                final int widthBack = this.field_146120_f;
                final int heightBack = this.field_146121_g;
                boolean result;
                // The hover box is enlarged to match the scaled drawing, then restored so other
                // code sees the real values: a 9 by 9 box tests as 10 by 11, since (int)(9*1.1f)
                // is 9.
                this.field_146120_f = (int) (this.field_146120_f * 1.1f) + 1;
                this.field_146121_g = (int) (this.field_146121_g * 1.1f) + 2;
                result = super.checkIfHovered(mouseX, mouseY);
                this.field_146120_f = widthBack;
                this.field_146121_g = heightBack;
                return result;
            }

            @Override
            protected void drawHovered(final Minecraft minecraft, final int mouseX, final int mouseY) {
                final int xPositionBack = this.field_146128_h;
                final int yPositionBack = this.field_146129_i;
                // Zeroed because the matrix is already translated to this position; left in place,
                // the offset would be added a second time and scaled by 1.1.
                this.field_146128_h = 0;
                this.field_146129_i = 0;
                super.drawHovered(minecraft, mouseX, mouseY);
                this.field_146128_h = xPositionBack;
                this.field_146129_i = yPositionBack;
            }

            @Override
            protected void drawNormal(final Minecraft minecraft, final int mouseX, final int mouseY) {
                final int xPositionBack = this.field_146128_h;
                final int yPositionBack = this.field_146129_i;
                // Same temporary position swap as in drawHovered, for the non-hovered look.
                this.field_146128_h = 0;
                this.field_146129_i = 0;
                super.drawNormal(minecraft, mouseX, mouseY);
                this.field_146128_h = xPositionBack;
                this.field_146129_i = yPositionBack;
            }
        };
        this.buttonRecipes.setTexture(this.getTexture());
        this.field_146292_n.add(this.buttonRecipes);
    }

    @Override
    protected ResourceLocation createTextureLocation() {
        return new ResourceLocation("senergetics", "textures/gui/assembler_advanced.png");
    }

    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        // The button tooltip takes priority over the task tooltip; the null check covers frames
        // before func_73866_w_ has built the button.
        if (this.buttonRecipes != null && this.buttonRecipes.isHovered()) {
            this.func_146283_a(Collections.singletonList("Посмотреть рецепты"), mouseX, mouseY);
        } else if (this.suggestion.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            final List<String> suggestion = new ArrayList<String>();
            suggestion.add("Чем занят сборщик?");
            // Tasks are listed in input-slot order and each adds two lines; the slot is shown
            // 1-based, so slot 0 appears as #1.
            this.getTileEntity().getTaskManager().getTasks().stream().sorted(Comparator.comparingInt(TaskAssemblerAdvanced::getSlotInput)).forEach(task -> {
                suggestion.add(EnumChatFormatting.WHITE + "* Слот #" + (task.getSlotInput() + 1) + EnumChatFormatting.GRAY + " накопил " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(task.getEnergyUsed(), "EU"));
                suggestion.add(EnumChatFormatting.GRAY + "из " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(task.getEnergyCost(), "EU"));
            });
            this.func_146283_a(suggestion, mouseX, mouseY);
        }
    }

    @Override
    protected void func_146976_a(final float particleTicks, final int mouseX, final int mouseY) {
        super.func_146976_a(particleTicks, mouseX, mouseY);
        final TileEntityAssemblerAdvanced tileEntity = this.getTileEntity();
        final List<TaskAssemblerAdvanced> tasks = tileEntity.getTaskManager().getTasks();
        // With no tasks there is nothing to fill; the background itself has already been drawn by
        // the parent.
        if (tasks.isEmpty()) {
            return;
        }
        tasks.forEach(task -> {
            final ProgressBar progressBar = this.getProgressForTask(task);
            // A task whose input slot has no bar, such as a negative slot or one above 7, is
            // skipped; the return only ends this lambda call, not the loop.
            if (progressBar == null) {
                return;
            }
            progressBar.draw(this, ProgressBar.RenderDirection.TOP, this.field_147003_i, this.field_147009_r, task.getProgress());
        });
    }

    @Override
    protected void func_73864_a(final int mouseX, final int mouseY, final int button) {
        super.func_73864_a(mouseX, mouseY, button);
        if (this.buttonRecipes != null) {
            // The parent handles the click first, then the mouse button is passed to the recipes
            // button.
            this.buttonRecipes.mouseClicked(button);
        }
    }

    /**
     * Returns the bar whose index equals the task's input slot, or null when the slot is outside 0
     * to 7, so it acts as a bounds-checked lookup.
     */
    private ProgressBar getProgressForTask(final TaskAssemblerAdvanced task) {
        for (int i = 0; i < this.progressBars.size(); ++i) {
            if (i == task.getSlotInput()) {
                return this.progressBars.get(i);
            }
        }
        return null;
    }
}
