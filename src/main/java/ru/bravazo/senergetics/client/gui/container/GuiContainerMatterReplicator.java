/*
 * Screen for TileEntityMatterReplicator. The setup pass adds the switch button and builds one bar
 * per MATTER material from the registry, and the draw, background and click passes all walk that
 * list. Each bar shows its material's points fill, and its tooltip shows the raw points in mB. A
 * click on any bar opens the "matter_replicator" recipe view in place of the base click handling.
 * An energy bar and a working-progress bar are drawn from tile-entity state alongside.
 */
package ru.bravazo.senergetics.client.gui.container;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.gui.widget.EnergyProgressBar;
import ru.bravazo.senergetics.client.gui.widget.MatterPointsProgressBar;
import ru.bravazo.senergetics.client.gui.widget.ProgressBar;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonMatterReplicatorSwitch;
import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerMatterReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityMatterReplicator;
import ru.bravazo.senergetics.registry.material.Material;

public class GuiContainerMatterReplicator extends GuiContainerTileEntity<ContainerMatterReplicator, TileEntityMatterReplicator> {

    @Getter private final ResourceLocation textureLocation = new ResourceLocation("senergetics", "textures/gui/matter_replicator.png");
    /**
     * Rebuilt on every setup pass, in the same order as the registry's MATTER material list.
     */
    @Getter private final List<MatterPointsProgressBar> progressBars = new ArrayList<>();
    @Getter private final EnergyProgressBar energyProgress = new EnergyProgressBar(139, 41, 249, 30);
    @Getter private final ProgressBar progressBar = new ProgressBar(135, 76, 240, 77, 16, 16);

    public GuiContainerMatterReplicator(ContainerMatterReplicator container) {
        super(container);
        this.field_146999_f = 200;
        this.field_147000_g = 188;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The switch is added on each setup pass and is recognised in func_146284_a by its type,
        // not by the id 0.
        this.field_146292_n.add(new ButtonMatterReplicatorSwitch(this, 0, this.field_147003_i + 134, this.field_147009_r + 56));

        // Cleared before refilling so that repeated setup passes don't stack duplicate bars.
        this.progressBars.clear();

        List<Material> materialsCollection = SEnergetics.getInstance().getRegistry().getMaterials().getMaterialCollection(Material.Type.MATTER).getMaterials();
        for (int i = 0; i < materialsCollection.size(); i++) {
            // Each bar gets its material's name and list index, e.g. the third material gets index
            // 2. That name is later the key for getPoints and getPointsFill.
            this.progressBars.add(new MatterPointsProgressBar(materialsCollection.get(i).getName(), i, 23, 25));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particleTicks) {
        super.func_73863_a(mouseX, mouseY, particleTicks);

        if (this.energyProgress.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            this.func_146283_a(this.energyProgress.getTooltipWithUsage(this.getTileEntity()), mouseX, mouseY);
        }

        // Only the first hovered bar in list order shows a tooltip; break stops any further bars
        // from drawing theirs too.
        for (MatterPointsProgressBar progressBar : this.progressBars) {
            if (progressBar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
                List<String> tooltip = new ArrayList<>();
                tooltip.add("Расплавленная материя");
                // Points are looked up by the bar's type, the material name it was built with.
                tooltip.add(EnumChatFormatting.GRAY + String.valueOf(this.getTileEntity().getMatterPoints().getPoints(progressBar.getType())) + " mB");
                this.func_146283_a(tooltip, mouseX, mouseY);
                break;
            }
        }
    }

    @Override
    protected void func_146976_a(float particleTicks, int mouseX, int mouseY) {
        this.drawBackground(this.textureLocation);
        this.progressBars.forEach(progressBar ->
                progressBar.draw(
                this, ProgressBar.RenderDirection.BOTTOM, this.field_147003_i, this.field_147009_r,
                this.getTileEntity().getMatterPoints().getPointsFill(progressBar.getType())
        ));

        // This overload takes the tile entity itself instead of a precomputed fraction.
        this.energyProgress.draw(this, this.getTileEntity(), this.field_147003_i, this.field_147009_r);

        // getWorkingProgress goes straight through as the bar fraction with no scaling.
        this.progressBar.draw(this, ProgressBar.RenderDirection.BOTTOM, field_147003_i, field_147009_r, this.getTileEntity().getWorkingProgress());
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        // Bars are tested before the base handler. A hit opens the recipe view and returns, so the
        // base click handling is skipped for that click.
        for (MatterPointsProgressBar bar : this.progressBars) {
            if (bar.isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
                ButtonRecipes.openRecipeGui(button, "matter_replicator");
                return;
            }
        }
        super.func_73864_a(mouseX, mouseY, button);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Only ButtonMatterReplicatorSwitch presses are acted on; any other button does nothing
        // here.
        if (button instanceof ButtonMatterReplicatorSwitch)
            ((ButtonMatterReplicatorSwitch) button).onClick();
    }
}
