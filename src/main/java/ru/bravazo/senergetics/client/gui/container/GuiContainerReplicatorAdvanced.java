/*
 * Draws and drives the advanced replicator's screen, which has a single pattern binding (index 0)
 * and a drive for copying patterns. Initialization adds five buttons. Ids 0 and 1 step the bound
 * pattern back or forward, ids 2 and 3 send READ and WRITE drive messages, and id 4 toggles the
 * binding. Each frame, func_73863_a sets which buttons are enabled from the pattern storage size
 * and whether a drive is present, then hands off to the base draw. The background pass adds the
 * scanner's progress and task 0's progress on top of what the base class draws.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.Collections;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonArrow;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonReplicatorToggle;
import ru.bravazo.senergetics.common.inventory.container.ContainerReplicatorAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicatorAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorage;
import ru.bravazo.senergetics.manager.network.MessageReplicatorDrive;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.GuiUtils;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

public class GuiContainerReplicatorAdvanced extends GuiContainerReplicator<ContainerReplicatorAdvanced, TileEntityReplicatorAdvanced> {

    /**
     * Scanner bar, drawn from the main texture in func_146976_a and filled rightward by the
     * scanner's percent.
     */
    private final ProgressBar scanningProgress = new ProgressBar(14, 21, 0, 214, 62, 42);
    /**
     * Bar for task 0, drawn from textureWidgets and filled toward the bottom.
     */
    private final ProgressBar progressBar = new ProgressBar(135, 57, 7, 0, 16, 16);

    public GuiContainerReplicatorAdvanced(ContainerReplicatorAdvanced container) {
        super(container, 200, 188);
    }

    @Override
    protected ResourceLocation createTexture() {
        return new ResourceLocation("senergetics", "textures/gui/advanced_replicator.png");
    }

    @Override
    protected EnergyProgressBar createEnergyProgress() {
        return new EnergyProgressBar(139, 41, 0, 0);
    }

    @Override
    protected HoveredWidget createMatterWidget() {
        return new HoveredWidget(107, 28, 12, 61);
    }

    @Override
    protected void drawPatterns(int mouseX, int mouseY) {
        // Only binding 0 is shown; when it holds no pattern, nothing is drawn and no tooltip lines
        // are added.
        getTileEntity().getBindingManager().getBinding(0).ifPresentPattern(pattern -> {
            drawItemStack(pattern.getDirectItemStack(), field_147003_i + 135, field_147009_r + 22);
            // The 16×16 hover box covers the icon drawn just above, so the tooltip appears only
            // over the pattern icon.
            if (GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 135, field_147009_r + 22, 16, 16)) {
                patternTooltip.add("Шаблон \"" + pattern.getDirectItemStack().func_82833_r() + "\"");
                patternTooltip.add(EnumChatFormatting.GRAY + "Затраты на репликацию:");
                patternTooltip.add(EnumChatFormatting.GRAY + " * Жидкой материи: " + EnumChatFormatting.LIGHT_PURPLE + TranslateUtils.translateValueOf(pattern.getMatter(), "mB"));
                // Energy cost is matter times 5000, so a pattern needing 3 mB of matter is listed
                // from 15000 EU.
                patternTooltip.add(EnumChatFormatting.GRAY + " * Энергии: " + EnumChatFormatting.YELLOW + TranslateUtils.translateValueOf(pattern.getMatter() * 5000, "EU"));
            }
        });
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Binding 0 is fetched once here and captured by the arrow and toggle callbacks, so they
        // act on the binding object that exists at initialization.
        PatternBinding binding = getBindingManager().getBinding(0);
        // These ids are the ones func_73863_a looks up through getButtonOptional, so renumbering a
        // button means changing that method as well.
        field_146292_n.add(new ButtonArrow(0, field_147003_i + 124, field_147009_r + 21, this, ButtonArrow.Type.LEFT, () -> changeBindingPattern(binding, -1), Collections.singletonList("Предыдущий шаблон")));
        field_146292_n.add(new ButtonArrow(1, field_147003_i + 153, field_147009_r + 21, this, ButtonArrow.Type.RIGHT, () -> changeBindingPattern(binding, 1), Collections.singletonList("Следующий шаблон")));
        field_146292_n.add(new ButtonArrow(2, field_147003_i + 27 + 17, field_147009_r + 84, this, ButtonArrow.Type.TOP, () -> {
            // The success toast is added right after the message is sent, without waiting for any
            // reply from the server.
            SEnergetics.getInstance().getNetworkManager().sendToServer(new MessageReplicatorDrive(MessageReplicatorDrive.Type.READ));
            SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.SUCCESS, EnumChatFormatting.BLACK + "Шаблоны скопированы", EnumChatFormatting.BLACK + "в репликатор", 5000);
        }, Collections.singletonList("Скопировать шаблоны в репликатор")));
        field_146292_n.add(new ButtonArrow(3, field_147003_i + 26, field_147009_r + 84, this, ButtonArrow.Type.BOTTOM, () -> {
            SEnergetics.getInstance().getNetworkManager().sendToServer(new MessageReplicatorDrive(MessageReplicatorDrive.Type.WRITE));
            SimpleToast.addOrUpdate(SimpleToast.Icon.INFO, SimpleToast.Type.SUCCESS, EnumChatFormatting.BLACK + "Шаблоны записаны", EnumChatFormatting.BLACK + "на носитель", 5000);
        }, Collections.singletonList("Записать шаблоны на носитель")));
        field_146292_n.add(new ButtonReplicatorToggle(4, field_147003_i + 134, field_147009_r + 76, this, binding));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        PatternStorage storage = getTileEntity().getStorage();
        boolean drivePresent = getTileEntity().getScanner().getDriveStorage().isPresent();

        // Write (id 3) needs stored patterns and a present drive; read (id 2) needs only the
        // drive.
        if (storage.isEmpty()) {
            getButtonOptional(ButtonArrow.class, 3).ifPresent(buttonArrow -> buttonArrow.field_146124_l = false);
        } else {
            getButtonOptional(ButtonArrow.class, 3).ifPresent(buttonArrow -> buttonArrow.field_146124_l = drivePresent);
        }

        getButtonOptional(ButtonArrow.class, 2).ifPresent(buttonArrow -> buttonArrow.field_146124_l = drivePresent);

        // Both arrows start disabled below two patterns, and the next check re-enables only "next"
        // for exactly one. So 0 patterns turns both off, 1 pattern turns on only next, and 2 or
        // more turn both on.
        if (storage.size() < 2) {
            getButtonOptional(ButtonArrow.class, 0).ifPresent(buttonArrow -> buttonArrow.field_146124_l = false);
            getButtonOptional(ButtonArrow.class, 1).ifPresent(buttonArrow -> buttonArrow.field_146124_l = false);
        } else {
            getButtonOptional(ButtonArrow.class, 0).ifPresent(buttonArrow -> buttonArrow.field_146124_l = true);
            getButtonOptional(ButtonArrow.class, 1).ifPresent(buttonArrow -> buttonArrow.field_146124_l = true);
        }

        if (storage.size() == 1) {
            getButtonOptional(ButtonArrow.class, 1).ifPresent(buttonArrow -> buttonArrow.field_146124_l = true);
        }

        // Enabled flags are set before the base draw so the buttons render in this frame's state.
        super.func_73863_a(mouseX, mouseY, particleTicks);
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        super.func_146976_a(particleTicks, mouseX, mouseY);

        // The main texture is bound again so the scanning bar samples from it, whatever the base
        // pass left bound.
        field_146297_k.func_110434_K().func_110577_a(texture);
        scanningProgress.draw(this, ProgressBar.RenderDirection.RIGHT, field_147003_i, field_147009_r, getTileEntity().getScanner().getPercent());

        // Task 0's bar is drawn only while that task exists, and textureWidgets must be bound
        // first because draw uses the currently bound texture.
        getTileEntity().getTaskManager().getTask(0).ifPresent(task -> {
            // Bind texture for render progress
            field_146297_k.func_110434_K().func_110577_a(textureWidgets);
            progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, task.getPercent());
        });
    }
}
