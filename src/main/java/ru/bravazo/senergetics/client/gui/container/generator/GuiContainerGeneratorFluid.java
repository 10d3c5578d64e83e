/*
 * Base screen for fluid generators, with a tank gauge, an energy bar and a processing area that
 * each show a tooltip on hover. The constructor sets field_146999_f and field_147000_g to 200 and
 * builds the texture path from the name the subclass passes in. The background pass draws the
 * texture, then the fluid column, then the energy bar. The screen pass runs the superclass first
 * and then tests the three hover areas, with field_147003_i and field_147009_r as the offset.
 * Subclasses only supply the name and fillProcessingSuggestion.
 */
package ru.bravazo.senergetics.client.gui.container.generator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import ru.bravazo.senergetics.client.gui.container.GuiContainerTileEntity;
import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.common.inventory.container.generator.ContainerGeneratorFluid;
import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorFluid;
import ru.bravazo.senergetics.common.tileentity.component.FluidTankComponent;
import ru.bravazo.senergetics.common.tileentity.machine.generator.TileEntityGeneratorFluid;
import ru.bravazo.senergetics.util.TranslateUtils;

public abstract class GuiContainerGeneratorFluid<T extends TileEntityGeneratorFluid<T, I>, I extends InventoryGeneratorFluid<T, I>, C extends ContainerGeneratorFluid<T, I>>
        extends GuiContainerTileEntity<C, T> {
    protected final ResourceLocation textureLocation;
    /**
     * Hover area for the processing tooltip; each isHovered call gets field_147003_i and
     * field_147009_r along with the mouse position.
     */
    private final HoveredWidget processingInfo = new HoveredWidget(55, 60, 50, 21);
    private final HoveredWidget fluidTankInfo = new HoveredWidget(35, 30, 20, 69);
    /**
     * Reused from frame to frame rather than allocated each time, which is why it is cleared
     * before every fill.
     */
    private final List<String> processingSuggestion = new ArrayList<>();
    private final EnergyProgressBar energyProgress = new EnergyProgressBar(172, 56, 237, 0);

    public GuiContainerGeneratorFluid(C container, String texture) {
        super(container);
        this.field_146999_f = 200;
        this.field_147000_g = 200;

        // createTexture can be overridden and is called from this constructor, so an override runs
        // before any subclass field initializers.
        this.textureLocation = createTexture(texture);
    }

    protected ResourceLocation createTexture(String texture) {
        return new ResourceLocation("senergetics", "textures/gui/generator/fluid/" + texture + ".png");
    }

    protected FluidTankComponent getFluidTank() {
        return this.getTileEntity().getFluidTank();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        // The tank tooltip is rebuilt on every frame while hovered.
        if (this.fluidTankInfo.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
            T tileEntityGeneratorFluid = this.getTileEntity();
            FluidTankComponent fluidTank = this.getFluidTank();
            List<String> fluidTankSuggestion = new ArrayList<>();
            //заголовок
            fluidTankSuggestion.add("§f" + "Хранилище");
            // When the tank holds no fluid the fluid-name line is skipped, leaving four lines
            // instead of five.
            if (fluidTank.getFluid() != null) {
                fluidTankSuggestion.add("§7" + "Жидкость: §e" + StatCollector.func_74838_a(fluidTank.getFluid().getUnlocalizedName()));
            }
            fluidTankSuggestion.add("§7" + "Размер хранилища: §e" + TranslateUtils.translateValueOf(fluidTank.getCapacity(), "mB"));
            fluidTankSuggestion.add("§7" + "Накоплено: §e" + TranslateUtils.translateValueOf(fluidTank.getFluidAmount(), "mB"));
            fluidTankSuggestion.add("§7" + "Генерируется §e" + TranslateUtils.translateValueOf(tileEntityGeneratorFluid.getFluidGenerationNow(), "mB"));
            this.func_146283_a(fluidTankSuggestion, mouseX, mouseY);
        }
        if (this.energyProgress.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            func_146283_a(this.energyProgress.getTooltipWithStorage(this.getTileEntity()), mouseX, mouseY);
        }
        if (this.processingInfo.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            // Without this clear, each hovered frame would append another copy of the subclass
            // lines.
            this.processingSuggestion.clear();
            this.fillProcessingSuggestion(this.getTileEntity(), this.processingSuggestion);

            this.func_146283_a(this.processingSuggestion, mouseX, mouseY);
        }
    }

    protected abstract void fillProcessingSuggestion(T generator, List<String> tooltip);

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        // Order matters: the texture is drawn first, so the fluid and energy bar are drawn over
        // it.
        this.drawBackground(this.textureLocation);

        this.renderFluid();
        this.energyProgress.draw(this, getTileEntity(), field_147003_i, field_147009_r);
    }

    protected void renderFluid() {
        // The v offset moves down by the unfilled share of 61 pixels. A fill of 0.25 gives (1.0 -
        // 0.25) * 61 = 45.75, cast to 45 and negated to -45. A fill of 1.0 gives 0.
        int fillOffset = -((int) ((1.0 - (getFluidTank().getFillPercent())) * 61));
        this.func_73729_b(this.field_147003_i + 39, this.field_147009_r + 34, 244, fillOffset, 12, 61);

        // The same 12 by 61 rectangle is drawn again from v 61 after the fluid, so it lands on top
        // of the column.
        this.func_73729_b(this.field_147003_i + 39, this.field_147009_r + 34, 244, 61, 12, 61);
    }

}
