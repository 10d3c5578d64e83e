/*
 * Screen for the simple assembler, which shows one task at a time. Each background pass takes the
 * manager's current task, keeps it in a field and fills one progress bar at (26, 53). The
 * foreground pass prints that task's energy cost and energy used from the same field. Hovering the
 * bar shows a recipes tooltip, and clicking it opens the assembler_simple recipe view.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.Collections;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerAssemblerSimple;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.TileEntityAssemblerSimple;
import ru.bravazo.senergetics.common.tileentity.machine.assembler.manager.task.TaskAssemblerSimple;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerAssemblerSimple extends GuiContainerAssembler<ContainerAssemblerSimple, TileEntityAssemblerSimple> {
    private final ProgressBar progressBar;
    /**
     * Written by func_146976_a and read by func_146979_b; it stays null until a background pass
     * finds a task.
     */
    private TaskAssemblerSimple task;

    public GuiContainerAssemblerSimple(final ContainerAssemblerSimple container) {
        super(container);
        this.progressBar = new ProgressBar(26, 53, 247, 0, 9, 14);
    }

    @Override
    protected ResourceLocation createTextureLocation() {
        return new ResourceLocation("senergetics", "textures/gui/assembler_simple.png");
    }

    @Override
    protected void func_73864_a(final int mouseX, final int mouseY, final int button) {
        super.func_73864_a(mouseX, mouseY, button);
        if (this.progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            // Only a click over the bar opens the assembler_simple recipes; clicks anywhere else
            // go to the parent only.
            ButtonRecipes.openRecipeGui(button, "assembler_simple");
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
        // Without a task the text is skipped; labels sit at y=37 and 63 and EU-formatted values at
        // 48 and 74, all at x=59.
        if (this.task != null) {
            this.field_146289_q.func_78261_a("Необходимо энергии: ", 59, 37, 16777215);
            this.field_146289_q.func_78261_a(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(this.task.getEnergyCost(), "EU"), 59, 48, 16777215);
            this.field_146289_q.func_78261_a("Накоплено энергии:", 59, 63, 16777215);
            this.field_146289_q.func_78261_a(EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(this.task.getEnergyUsed(), "EU"), 59, 74, 16777215);
        }
    }

    @Override
    protected void func_146976_a(final float particleTicks, final int mouseX, final int mouseY) {
        super.func_146976_a(particleTicks, mouseX, mouseY);
        final TileEntityAssemblerSimple tileEntity = this.getTileEntity();
        // Stored so func_146979_b can print the same task's energy figures without asking the
        // manager again.
        this.task = tileEntity.getTaskManager().getTask();
        if (this.task != null) {
            this.progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, this.field_147003_i, this.field_147009_r, this.task.getProgress());
        }
    }
}
