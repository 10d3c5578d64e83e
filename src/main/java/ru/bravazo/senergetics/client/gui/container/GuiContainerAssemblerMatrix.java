/*
 * Screen for the matrix assembler, which runs one task at a time. The background pass fetches the
 * current task from the tile's task manager, stores it and fills a single progress bar. The
 * foreground pass reads that stored task to print its required and accumulated energy. The bar
 * also serves as a recipes link: hovering shows a tooltip and clicking opens the assembler_matrix
 * recipe view.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.Collections;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerAssemblerMatrix;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerMatrix;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssemblerMatrix;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerAssemblerMatrix extends GuiContainerAssembler<ContainerAssemblerMatrix, TileEntityAssemblerMatrix> {
    private final ProgressBar progressBar;
    /**
     * Refreshed by func_146976_a on each background pass and read by func_146979_b; it is null
     * before the first pass and whenever the manager has no task.
     */
    private TaskAssemblerMatrix task;

    public GuiContainerAssemblerMatrix(final ContainerAssemblerMatrix container) {
        super(container);
        this.progressBar = new ProgressBar(45, 53, 247, 0, 9, 14);
    }

    @Override
    protected ResourceLocation createTextureLocation() {
        return new ResourceLocation("senergetics", "textures/gui/assembler_matrix.png");
    }

    @Override
    protected void func_73864_a(final int mouseX, final int mouseY, final int button) {
        super.func_73864_a(mouseX, mouseY, button);
        if (this.progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            // The mouse button is forwarded unchanged, so openRecipeGui decides what each button
            // does.
            ButtonRecipes.openRecipeGui(button, "assembler_matrix");
        }
    }

    @Override
    public void func_73863_a(final int mouseX, final int mouseY, final float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        if (this.progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            this.func_146283_a(Collections.singletonList("Посмотреть рецепты"), mouseX, mouseY);
        }
    }

    @Override
    protected void func_146979_b(final int mouseX, final int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // Nothing is printed without a task; both values are formatted by TranslateUtils with the
        // EU unit, with labels at y=37 and 63 and values at 48 and 74, all at x=95.
        if (this.task != null) {
            this.field_146289_q.func_78261_a("Необходимо: ", 95, 37, 16777215);
            this.field_146289_q.func_78261_a(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(this.task.getEnergyCost(), "EU"), 95, 48, 16777215);
            this.field_146289_q.func_78261_a("Накоплено:", 95, 63, 16777215);
            this.field_146289_q.func_78261_a(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(this.task.getEnergyUsed(), "EU"), 95, 74, 16777215);
        }
    }

    @Override
    protected void func_146976_a(final float particleTicks, final int mouseX, final int mouseY) {
        super.func_146976_a(particleTicks, mouseX, mouseY);
        final TileEntityAssemblerMatrix tileEntity = this.getTileEntity();
        this.task = tileEntity.getTaskManager().getTask();
        if (this.task != null) {
            // The bar at (45, 53) fills in the BOTTOM direction from the task's progress value.
            this.progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, this.field_147003_i, this.field_147009_r, this.task.getProgress());
        }
    }
}
