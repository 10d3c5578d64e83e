/*
 * Enricher screen that picks the sannarium texture and turns clicks on the inherited progress bar
 * into a request for the "enricher_sannarium" recipe view.
 */
package ru.bravazo.senergetics.client.gui.container;

import ru.bravazo.senergetics.client.gui.widget.button.ButtonRecipes;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnricherSannarium;
import ru.bravazo.senergetics.common.tileentity.machine.enricher.TileEntityEnricherSannarium;

public class GuiContainerEnricherSannarium extends GuiContainerEnricher<TileEntityEnricherSannarium, ContainerEnricherSannarium> {

    public GuiContainerEnricherSannarium(ContainerEnricherSannarium container) {
        super(container, "sannarium");
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        // The base click handling runs first, and the recipe check follows it, so both can act on
        // one click.
        super.func_73864_a(mouseX, mouseY, button);

        if (this.getProgressBar().isHovered(this.field_147003_i, this.field_147009_r, mouseX, mouseY)) {
            ButtonRecipes.openRecipeGui(button, "enricher_sannarium");
        }
    }
}
