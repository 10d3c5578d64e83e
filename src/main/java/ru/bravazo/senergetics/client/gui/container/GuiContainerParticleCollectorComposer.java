/*
 * Screen for TileEntityParticleCollectorComposer. The foreground pass prints generated energy per
 * tick and stored energy as white text beside two icons. The background pass draws those icons
 * inside two 16 by 16 hover widgets stacked one above the other. Hovering either widget shows a
 * three-line hint tooltip, and when the mouse is over neither, no tooltip is drawn.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.client.gui.widget.HoveredWidget;
import ru.bravazo.senergetics.common.inventory.container.ContainerParticleCollectorComposer;
import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityParticleCollectorComposer;
import ru.bravazo.senergetics.util.TranslateUtils;

public class GuiContainerParticleCollectorComposer extends GuiContainerTileEntity<ContainerParticleCollectorComposer, TileEntityParticleCollectorComposer> {

    private final ResourceLocation textureLocation = new ResourceLocation("senergetics", "textures/gui/gui_tileentity_particle_collector_composer.png");
    /**
     * The emit widget sits at y 77 and the storage widget 16 below at 93. The text rows at 80 and
     * 96 and the icons drawn in the background pass line up with these offsets.
     */
    private final HoveredWidget energyEmitWidget = new HoveredWidget(36, 77, 16, 16), energyStorageWidget = new HoveredWidget(36, 93, 16, 16);

    public GuiContainerParticleCollectorComposer(ContainerParticleCollectorComposer container) {
        super(container);
        this.field_146999_f = 200;
        this.field_147000_g = 212;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);

        // Starts empty so nothing is shown unless a widget matches. Because of the else-if, at
        // most one hint shows, and the storage widget is checked first.
        List<String> suggestion = Collections.emptyList();
        if (this.energyStorageWidget.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            suggestion = new ArrayList<>();
            suggestion.add("Накоплено энергии");
            suggestion.add(EnumChatFormatting.GRAY + "Для увеличения вместимости");
            suggestion.add(EnumChatFormatting.GRAY + "добавьте поглотителей частиц");
        }

        else if (this.energyEmitWidget.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            suggestion = new ArrayList<>();
            suggestion.add("Генерируется энергии");
            suggestion.add(EnumChatFormatting.GRAY + "Для увеличения генерации");
            suggestion.add(EnumChatFormatting.GRAY + "добавьте поглотителей частиц");
        }

        if (!suggestion.isEmpty())
            this.func_146283_a(suggestion, mouseX, mouseY);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        // Text positions here are panel-relative with no field_147003_i or field_147009_r added,
        // unlike the background pass, which adds both.
        this.field_146289_q.func_78261_a(
                TranslateUtils.translateValueOf(this.container.getInventoryTileEntity().getTileEntity().getEnergyGenerated(), "EU/t"),
                55, 80, 0xFFFFFF
        );
        this.field_146289_q.func_78261_a(
                TranslateUtils.translateValueOf(this.container.getInventoryTileEntity().getTileEntity().getEnergyStored(), "EU"),
                55, 96, 0xFFFFFF
        );
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        this.drawBackground(this.textureLocation);

        // Each icon is centred in its 16-pixel widget: 12 wide at 36+2 leaves 2 on each side, and
        // 8 wide at 36+4 leaves 4 on each side.
        this.func_73729_b(this.field_147003_i + 36 + 2, this.field_147009_r + 77, 244, 0, 12, 14);
        this.func_73729_b(this.field_147003_i + 36 + 4, this.field_147009_r + 77 + 16, 236, 0, 8, 14);
    }
}
