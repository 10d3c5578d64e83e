/*
 * Draws the industrial replicator's screen, with one column per pattern binding reported by the
 * binding manager. For each binding, func_73866_w_ builds a previous arrow, a next arrow, a toggle
 * and a task progress bar, all placed at x = 69 + index × 21. drawPatterns enables or disables
 * every arrow from the pattern storage size, then draws each bound pattern's icon and tooltip. The
 * background pass draws task i's progress into the bar at list position i, so the binding loop
 * order and task indices must stay aligned.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.mutable.MutableBoolean;

import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonArrow;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonReplicatorToggle;
import ru.bravazo.senergetics.common.inventory.container.ContainerReplicatorIndustrial;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorIndustrial;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorage;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.GuiUtils;

public class GuiContainerReplicatorIndustrial extends GuiContainerReplicator<ContainerReplicatorIndustrial, TileEntityReplicatorIndustrial> {

    /**
     * One bar per binding, in binding order, rebuilt on each initialization.
     */
    private final List<ProgressBar> progresses = new ArrayList<>();

    public GuiContainerReplicatorIndustrial(ContainerReplicatorIndustrial container) {
        super(container, 256, 188);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Cleared first because initialization can run more than once on the same screen; without
        // this, bars would pile up and list positions would drift from task indices.
        progresses.clear();
        // Ids run consecutively, three per binding: binding 0 gets 0, 1 and 2, and binding 1 gets
        // 3, 4 and 5.
        int buttonIndex = 0;
        for (int i = 0; i < getBindingManager().getSize(); i++) {
            PatternBinding binding = getBindingManager().getBinding(i);
            // For index 2 this gives 69 + 42 = 111; the progress bar and pattern icon sit one
            // pixel further right.
            int posX = 69 + i * 21;
            field_146292_n.add(new ButtonArrow(buttonIndex++, field_147003_i + posX, field_147009_r + 19, this, ButtonArrow.Type.TOP, () -> changeBindingPattern(binding, -1), Collections.singletonList("Предыдущий шаблон")));
            field_146292_n.add(new ButtonArrow(buttonIndex++, field_147003_i + posX, field_147009_r + 48, this, ButtonArrow.Type.BOTTOM, () -> changeBindingPattern(binding, 1), Collections.singletonList("Следующий шаблон")));
            field_146292_n.add(new ButtonReplicatorToggle(buttonIndex++, field_147003_i + posX, field_147009_r + 79, this, binding));
            progresses.add(new ProgressBar(posX + 1, 60, 7, 0, 16, 16));
        }
    }

    @Override
    protected ResourceLocation createTexture() {
        return new ResourceLocation("senergetics", "textures/gui/industrial_replicator.png");
    }

    @Override
    protected EnergyProgressBar createEnergyProgress() {
        return new EnergyProgressBar(23, 96, 0, 0);
    }

    @Override
    protected HoveredWidget createMatterWidget() {
        return new HoveredWidget(47, 28, 12, 61);
    }

    @Override
    protected void drawPatterns(int mouseX, int mouseY) {
        PatternStorage storage = getStorage();

        // MutableBoolean holds the flags because the lambda below reads them and they are
        // reassigned after declaration, which a plain local would not allow.
        MutableBoolean nextEnabled = new MutableBoolean(false);
        MutableBoolean prevEnabled = new MutableBoolean(false);

        if (storage.size() < 2) {
            prevEnabled.setFalse();
            nextEnabled.setFalse();
        } else {
            nextEnabled.setTrue();
            prevEnabled.setTrue();
        }

        // No patterns disables both directions, one pattern enables only next, and two or more
        // enable both.
        if (storage.size() == 1) {
            nextEnabled.setTrue();
        }

        // One rule covers all columns: every TOP arrow gets the previous flag and every other
        // arrow gets the next flag.
        getButtons(ButtonArrow.class).forEach(button -> {
            if (button.getType() == ButtonArrow.Type.TOP) {
                button.field_146124_l = prevEnabled.booleanValue();
            } else {
                button.field_146124_l = nextEnabled.booleanValue();
            }
        });

        for (int i = 0; i < getBindingManager().getSize(); i++) {
            drawBindingPattern(mouseX, mouseY, getBindingManager().getBinding(i));
        }
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        super.func_146976_a(particleTicks, mouseX, mouseY);

        for (int i = 0; i < progresses.size(); i++) {
            ProgressBar progress = progresses.get(i);
            // The bar is drawn only if task i exists; otherwise it is left undrawn.
            getTaskManager().getTask(i).ifPresent(task -> {
                progress.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, task.getPercent());
            });
        }
    }

    private void drawBindingPattern(int mouseX, int mouseY, PatternBinding binding) {
        if (!binding.hasPattern()) {
            return;
        }

        AdvancedPattern pattern = binding.getPattern();

        // Position uses the binding's own index, so binding 1 lands at field_147003_i + 91, one
        // pixel right of its arrow column at 90.
        int posX = field_147003_i + 70 + binding.getIndex() * 21;
        int posY = field_147009_r + 30;

        drawItemStack(pattern.getDirectItemStack(), posX, posY);

        if (GuiUtils.isHoveredArea(mouseX, mouseY, posX, posY, 16, 16)) {
            patternTooltip.add("Шаблон \"" + pattern.getDirectItemStack().func_82833_r() + "\"");
            patternTooltip.add(EnumChatFormatting.GRAY + "Затраты на репликацию:");
            patternTooltip.add(EnumChatFormatting.GRAY + " * Жидкой материи: " + EnumChatFormatting.LIGHT_PURPLE + TranslateUtils.translateValueOf(pattern.getMatter(), "mB"));
            // Energy shown is matter × 5000; for example, 4 mB lists 20000 EU.
            patternTooltip.add(EnumChatFormatting.GRAY + " * Энергии: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(pattern.getMatter() * 5000, "EU"));
        }
    }
}
