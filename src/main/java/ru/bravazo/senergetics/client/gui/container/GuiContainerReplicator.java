/*
 * Abstract base for replicator screens: subclasses supply the background texture, energy bar and
 * matter tank widget through the create methods, and draw their patterns in drawPatterns. Each
 * frame, func_73863_a runs drawPatterns, the parent draw and drawTooltips in that order, and
 * patternTooltip carries a tooltip from the first step to the last. The accessors hand out the
 * tile's storage, scanner, task manager and binding manager. Button presses reach
 * GuiButtonAbstract.onClick, and changeBindingPattern changes a binding only by sending a message
 * to the server.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonArrow;
import ru.bravazo.senergetics.client.gui.widget.button.GuiButtonAbstract;
import ru.bravazo.senergetics.common.inventory.container.ContainerReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternBindingManager;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternScanner;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.PatternTaskManager;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.storage.PatternStorage;
import ru.bravazo.senergetics.manager.network.MessageReplicatorBindingPatternSet;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;

/**
 * GuiContainer для репликатора материи
 *
 * @param <C> класс контейнера
 * @param <T> класс тайлентити, должен наследовать TileEntityReplicator
 */
public abstract class GuiContainerReplicator<C extends ContainerReplicator<T, ?>, T extends TileEntityReplicator<T, ?>> extends GuiContainerTileEntity<C, T> {

    @Getter
    protected final ResourceLocation textureWidgets = new ResourceLocation("senergetics", "textures/gui/replicator_widgets.png");

    /**
     * These initializers call abstract methods while the base class is being built, before a
     * subclass's own field initializers have run, so the create methods must not rely on subclass
     * fields.
     */
    protected final ResourceLocation texture = createTexture();

    protected final EnergyProgressBar energyProgress = createEnergyProgress();
    protected final HoveredWidget matterWidget = createMatterWidget();

    // подсказка паттерна, выводится после отрисовки экрана
    protected final List<String> patternTooltip = new ArrayList<>();

    public GuiContainerReplicator(C container, int width, int height) {
        super(container);

        this.field_146999_f = width;
        this.field_147000_g = height;
    }

    /**
     * Получить хранилище паттернов
     *
     * @return хранилище паттернов
     */
    protected PatternStorage getStorage() {
        return getTileEntity().getStorage();
    }

    /**
     * Получить обработчик скана паттернов
     *
     * @return сканер паттернов
     */
    protected PatternScanner getScanner() {
        return getTileEntity().getScanner();
    }

    /**
     * Получить обработчик задач
     *
     * @return менеджер задач
     */
    protected PatternTaskManager<T> getTaskManager() {
        return getTileEntity().getTaskManager();
    }

    /**
     * Получить менеджер привязок паттернов
     *
     * @return менеджер привязок
     */
    public PatternBindingManager getBindingManager() {
        return getTileEntity().getBindingManager();
    }

    /**
     * Рендерить фон в GUI
     *
     * @param particleTicks доля тика
     * @param mouseX        X курсора мыши
     * @param mouseY        Y курсора мыши
     */
    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        drawBackground(texture);
        drawReplicatorWidgets(mouseX, mouseY);
    }

    /**
     * Отрендерить общие для репликатора виджеты
     *
     * @param mouseX X курсора мыши
     * @param mouseY Y курсора мыши
     */
    protected void drawReplicatorWidgets(int mouseX, int mouseY) {
        // Both the energy bar and drawFluid sample this sheet, so it is bound before either draws.
        field_146297_k.func_110434_K().func_110577_a(textureWidgets);

        energyProgress.draw(this, getTileEntity(), field_147003_i, field_147009_r);

        drawFluid();
    }

    /**
     * Рендер GUI
     *
     * @param particleTicks доля тика
     * @param mouseX        X курсора мыши
     * @param mouseY        Y курсора мыши
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        // Patterns are drawn before the parent pass and tooltips after it, so a tooltip that
        // drawPatterns puts in patternTooltip ends up above whatever the parent draws.
        drawPatterns(mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, particleTicks);
        drawTooltips(mouseX, mouseY);
    }

    /**
     * Отрисовать подсказки для кнопок и виджетов
     *
     * @param mouseX X курсора мыши
     * @param mouseY Y курсора мыши
     */
    protected void drawTooltips(int mouseX, int mouseY) {
        // Only entries of field_146292_n that are ButtonArrow get a hover tooltip; other buttons
        // are skipped.
        for (Object o : field_146292_n) {
            if (o instanceof ButtonArrow) {
                ButtonArrow button = (ButtonArrow) o;

                if (button.isHovered())
                    func_146283_a(button.getTooltip(), mouseX, mouseY);
            }
        }

        if (energyProgress.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            func_146283_a(energyProgress.getTooltipWithUsage(getTileEntity()), mouseX, mouseY);
            // Returning here skips the matter and pattern tooltips, and patternTooltip keeps its
            // entries into the next frame.
            return;
        }

        if (matterWidget.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();

            tooltip.add("Жидкая материя");
            // Unlike the energy bar, this prints the raw amount with a plain mB suffix, without
            // TranslateUtils formatting.
            tooltip.add(EnumChatFormatting.GRAY + String.valueOf(getTileEntity().getMatterTank().getFluidAmount()) + " mB");

            func_146283_a(tooltip, mouseX, mouseY);
        }

        if (!patternTooltip.isEmpty()) {
            func_146283_a(patternTooltip, mouseX, mouseY);
            // Cleared after drawing so that the next frame starts empty for drawPatterns to fill.
            patternTooltip.clear();
        }
    }

    /**
     * Отрисовать паттерны и их связку
     *
     * @param mouseX X курсора мыши
     * @param mouseY Y курсора мыши
     */
    protected abstract void drawPatterns(int mouseX, int mouseY);

    private void drawFluid() {
        // A half-full tank gives -(int)(0.5 * 61) = -30, so only the lower 31 of the 61 rows take
        // rows 0 to 30 of column 232; column 244 is then drawn over the same rectangle.
        int textureSize = -(int) ((1.0 - getTileEntity().getMatterTank().getFillPercent()) * 61);

        func_73729_b(field_147003_i + matterWidget.getPosX(), field_147009_r + matterWidget.getPosY(), 232, textureSize, matterWidget.getWidth(), matterWidget.getHeight());
        func_73729_b(field_147003_i + matterWidget.getPosX(), field_147009_r + matterWidget.getPosY(), 244, 0, matterWidget.getWidth(), matterWidget.getHeight());
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);

        // super runs first; only buttons that are GuiButtonAbstract get onClick.
        if (button instanceof GuiButtonAbstract) {
            ((GuiButtonAbstract) button).onClick();
        }
    }

    /**
     * Raises both the screen and item-renderer z levels to 100 so the stack draws above the
     * background. It then restores both to 0, pops the matrix, and turns off rescale normal and
     * the lighting helper so later drawing sees the earlier state.
     */
    protected void drawItemStack(ItemStack stack, int posX, int posY) {
        RenderHelper.func_74520_c();
        GL11.glPushMatrix();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        field_73735_i = 100F;
        field_146296_j.field_77023_b = 100F;
        field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), stack, posX, posY);
        field_146296_j.func_77021_b(field_146289_q, field_146297_k.func_110434_K(), stack, posX, posY);
        field_146296_j.field_77023_b = 0.0F;
        field_73735_i = 0F;
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
    }

    protected abstract ResourceLocation createTexture();

    protected abstract EnergyProgressBar createEnergyProgress();

    protected abstract HoveredWidget createMatterWidget();

    /**
     * Asks the storage for the next pattern for this binding given delta and sends only that
     * pattern's id to the server; nothing is changed locally, and a null result sends nothing.
     */
    protected void changeBindingPattern(PatternBinding binding, int delta) {
        AdvancedPattern pattern = getTileEntity().getStorage().getNextPatternForBinding(binding, delta);

        if (pattern == null) return;

        MessageReplicatorBindingPatternSet message = new MessageReplicatorBindingPatternSet(binding, pattern.getId());

        SEnergetics.getInstance().getNetworkManager().sendToServer(message);
    }
}
