/*
 * Base screen for item-fed generators. It draws a bottom-up progress bar from working ticks, an
 * energy bar, and a hover area with a fixed tooltip about putting generators of the same type
 * together. The energy bar, hover area and texture come from overridable factories called in the
 * constructor. The progress bar comes from the abstract createProgressBar on the first background
 * pass. The tile entity is read once from the container and cached, and getTileEntity returns that
 * cached reference.
 */
package ru.bravazo.senergetics.client.gui.container.generator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.container.GuiContainerTileEntity;
import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorItem;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorItem;

public abstract class GuiContainerGeneratorItem<C extends ContainerGeneratorItem<T, ?>, T extends TileEntityGeneratorItem<T, ?, ?>>
        extends GuiContainerTileEntity<C, T> {
    private final ResourceLocation textureLocation;
    private final EnergyProgressBar processBarElectricity;
    private final HoveredWidget suggestionBar;
    private final T tileEntity;
    private ProgressBar progressBar;

    public GuiContainerGeneratorItem(C container, String texture) {
        super(container);

        // These factories run inside the constructor, so subclass overrides see their own fields
        // still uninitialized.
        this.processBarElectricity = this.createElectricityBar();
        this.suggestionBar = this.createSuggestionBar();
        //инициируется в render
        this.progressBar = null;
        this.textureLocation = this.createTexture(texture);
        // Cached here, and the getTileEntity override returns this field instead of asking the
        // superclass.
        this.tileEntity = container.getInventoryTileEntity().getTileEntity();
    }

    protected ResourceLocation createTexture(String texture) {
        return new ResourceLocation("senergetics", "textures/gui/generator/item/" + texture + ".png");
    }

    protected EnergyProgressBar createElectricityBar() {
        return new EnergyProgressBar(172, 50, 249, 0);
    }

    protected HoveredWidget createSuggestionBar() {
        return new HoveredWidget(54, 24, 8, 9);
    }

    /**
     * Overridable; the screen pass hands it a fresh list each hovered frame, so lines never build
     * up.
     */
    protected void fillSuggestionTooltip(List<String> tooltip) {
        tooltip.add("Объединение генераторов");
        tooltip.add("§7" + "Вы можете положить сюда");
        tooltip.add("§7" + "блоков этого же типа и они");
        tooltip.add("§7" + "будут работать вместе.");
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        if (this.suggestionBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            List<String> tooltip = new ArrayList<>();

            this.fillSuggestionTooltip(tooltip);

            func_146283_a(tooltip,
                    mouseX, mouseY);
        }
        // Unlike the fluid screens, this uses getTooltipWithUsage instead of
        // getTooltipWithStorage.
        if (this.processBarElectricity.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            func_146283_a(this.processBarElectricity.getTooltipWithUsage(this.getTileEntity()), mouseX, mouseY);
        }
    }

    protected abstract ProgressBar createProgressBar();

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        this.drawBackground(this.textureLocation);
        // Deferred to the first draw, when the subclass constructor has finished, so
        // createProgressBar can rely on subclass state. After that the same bar is reused.
        if (this.progressBar == null)
            this.progressBar = this.createProgressBar();

        T tileEntity = this.getTileEntity();
        // Working ticks are cast to float before dividing, so 30 of 120 ticks gives 0.25 rather
        // than integer 0. Zero ticks to process yields NaN or infinity.
        this.progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r,
                (float) tileEntity.getWorkingTicks() / tileEntity.getTicksToProcess());
        // The energy value is divided by 100, so 75 becomes 0.75 for the bar.
        this.processBarElectricity.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r,
                tileEntity.getEnergyFillPercent() / 100.0F);
    }

    public ResourceLocation getTextureLocation() {
        return textureLocation;
    }

    public EnergyProgressBar getProcessBarElectricity() {
        return processBarElectricity;
    }

    public HoveredWidget getSuggestionBar() {
        return suggestionBar;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public T getTileEntity() {
        return tileEntity;
    }
}
