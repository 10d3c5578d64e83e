/*
 * Draws the shared screen for smart machines: a background, eight processing indicators in four
 * rows of two, an energy bar and their tooltips. The constructor picks the texture row for the
 * indicators from the tile entity's concrete type. It also widens the screen to 229 for a
 * metal-former container, which gets a mode button at initialization. Each background pass draws
 * the frame, the indicator icons, every button and then the fill levels, and func_73863_a adds
 * tooltips afterwards. Bar i reads container.getProcessStatuses()[i] as a percent, so the bar list
 * order must match that array.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.bravazo.senergetics.client.gui.widget.button.GuiButtonAbstract;
import ru.bravazo.senergetics.client.gui.widget.button.GuiButtonChangeMode;
import ru.bravazo.senergetics.client.gui.widget.smart.ProgressBar;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachine;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachineMetalFormer;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartCompressor;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartCrusher;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartExtractor;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartFurnace;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMachine;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMetalFormer;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartRecycler;
import ru.bravazo.senergetics.util.TranslateUtils;
import ru.bravazo.simplecore.api.util.GuiUtils;

public class GuiContainerSmartMachine<C extends ContainerSmartMachine<T>, T extends TileEntitySmartMachine<T>>
        extends GuiContainerTileEntity<C, T> {

    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("senergetics", "textures/gui/gui_tileentity_smart_machine.png");
    public int getProgressIndicatorY() {
        return progressIndicatorY;
    }

    public boolean isMetalFormer() {
        return metalFormer;
    }

    /**
     * Vertical texture offset of this machine type's indicator icon row, set once by
     * calculateProgressIndicatorY.
     */
    protected final int progressIndicatorY;

    /**
     * True when the container is a metal-former container; it selects the wider layout and the
     * mode button.
     */
    protected final boolean metalFormer;

    protected final List<ProgressBar> progressBars = new ArrayList<>();

    public List<ProgressBar> getProgressBars() {
        return progressBars;
    }

    public GuiContainerSmartMachine(C container)
    {
        super(container);
        // getTileEntity() is called after super, so the base constructor must already make the
        // tile entity reachable.
        progressIndicatorY = calculateProgressIndicatorY();
        this.metalFormer = container instanceof ContainerSmartMachineMetalFormer;
        this.field_146999_f = metalFormer ? 229 : 200;
        this.field_147000_g = 200;
        // Bars are added row by row: index 0 is at (44, 31), 1 at (111, 31), 2 at (44, 49), and so
        // on up to index 7 at (111, 85).
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 2; j++)
                progressBars.add(new ProgressBar(44 + j * 67, 31 + 18 * i, 12, 9));
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // The cast to the metal-former type is unchecked under erasure, and this branch runs only
        // when the container is a metal-former container. x = 206 lies beyond the 200-wide layout
        // and inside the 229-wide one.
        if (isMetalFormer())
            field_146292_n.add(new GuiButtonChangeMode(0, field_147003_i + 206, field_147009_r + 11, (GuiContainerSmartMachine<ContainerSmartMachineMetalFormer, TileEntitySmartMetalFormer>) this));
    }

    /**
     * Returns the v offset in 9-pixel steps, one per icon row: furnace 0, extractor 9, crusher 18,
     * compressor 27, recycler 36 and any other type 45.
     */
    private int calculateProgressIndicatorY()
    {
        TileEntitySmartMachine<?> tileEntity = getTileEntity();
        if (tileEntity instanceof TileEntitySmartFurnace)
            return 0;
        if (tileEntity instanceof TileEntitySmartExtractor)
            return 9;
        if (tileEntity instanceof TileEntitySmartCrusher)
            return 18;
        if (tileEntity instanceof TileEntitySmartCompressor)
            return 27;
        if (tileEntity instanceof TileEntitySmartRecycler)
            return 36;
        return 45;
    }


    @Override
    protected void func_146284_a(GuiButton guiButton)
    {
        // Only GuiButtonAbstract buttons react to clicks; other button types are ignored.
        if (guiButton instanceof GuiButtonAbstract)
            ((GuiButtonAbstract<?>) guiButton).onClick();
    }

    @Override
    protected void drawCenteredTitle()
    {
        String title = container.getInventoryTileEntity().func_145825_b();
        // The title is centred across 200 pixels at y 4, whichever width the screen has.
        int centeredPosition = GuiUtils.calcStringCentered(200, field_146289_q, title);
        field_146289_q.func_78276_b(title, centeredPosition, 4, 0x404040);
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY)
    {
        // Colour is reset to opaque white so the texture is drawn untinted.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
        // Indicator icons use the same grid as the progress bars and take a 12×9 tile at u 244
        // from the row chosen by progressIndicatorY.
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 2; j++)
                func_73729_b(field_147003_i + 44 + j * 67, field_147009_r + 31 + 18 * i, 244, progressIndicatorY, 12, 9);
        drawButtons(mouseX, mouseY);
        drawProgressLevels();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks)
    {
        super.func_73863_a(mouseX, mouseY, particleTicks);
        // The hover area is the 7×13 charge bar drawn by drawProgressLevels.
        if (GuiUtils.isHoveredArea(mouseX, mouseY, field_147003_i + 152, field_147009_r + 56, 7, 13)) {
            TileEntitySmartMachine<?> tileEntity = container.getInventoryTileEntity().getTileEntity();
            List<String> usageEnergyProperties = new ArrayList<>();
            usageEnergyProperties.add("Электричество");
            usageEnergyProperties.add("§7Накоплено: §e" + TranslateUtils.translateValueOf(tileEntity.getEnergyStored(), "EU"));
            usageEnergyProperties.add("§7Потребление: §e" + TranslateUtils.translateValueOf(tileEntity.getEnergyUsagePerTick(), "EU/t"));
            func_146283_a(usageEnergyProperties, mouseX, mouseY);
        }
        for (int i = 0; i < progressBars.size(); i++) {
            ProgressBar progressBar = progressBars.get(i);
            int progress = container.getProcessStatuses()[i];
            // A bar with zero progress shows no tooltip even when hovered.
            if (progress > 0 && progressBar.isHovered(field_147003_i, field_147009_r, mouseX, mouseY)) {
                List<String> progressProperties = new ArrayList<>();
                progressProperties.add(progress + "%");
                func_146283_a(progressProperties, mouseX, mouseY);
            }
        }
    }

    private void drawButtons(int mouseX, int mouseY)
    {
        // Every entry in the button list must be a GuiButtonAbstract, or this cast throws
        // ClassCastException.
        for (Object button : field_146292_n) {
            GuiButtonAbstract<?> guiButtonAbstract = (GuiButtonAbstract<?>) button;
            guiButtonAbstract.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    protected void drawProgressLevels()
    {
        // Отрисовка прогресса накопления энергии
        int chargeLevel = (int) (13.0F * container.getInventoryTileEntity().getTileEntity().getEnergyFillPercent() / 100);
        // Charge height is out of 13 pixels: 50% gives (int) 6.5 = 6, and anything below 8%
        // truncates to 0, so nothing is drawn.
        if (chargeLevel > 0)
            func_73729_b(this.field_147003_i + 152, this.field_147009_r + 56, 249, 54, 7, chargeLevel);

        // Отрисовка прогрессов обработки (состояние приготовления рецептов)
        for (int i = 0; i < progressBars.size(); i++) {
            // Fill width is out of 12 pixels: 50% gives 6, while 8% gives (int) 0.96 = 0 and draws
            // nothing, so 9% is the first value that shows.
            int textureFill = (int) (12.0F * container.getProcessStatuses()[i] / 100);
            if (textureFill > 0)
                progressBars.get(i).draw(this, field_147003_i, field_147009_r, progressIndicatorY, textureFill);
        }
    }
}
