/*
 * Enricher for sannarium. Its constructor takes the enricher settings stored under the sannarium
 * key in the machine config, plus the registry's sannarium fluid and its dedicated recipe manager,
 * and passes them to the shared enricher base, which calls createInventory for the sannarium
 * inventory.
 */
package ru.bravazo.senergetics.common.tileentity.machine.enricher;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryEnricher;
import ru.bravazo.senergetics.common.inventory.InventoryEnricherSannarium;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityEnricher;

public class TileEntityEnricherSannarium extends TileEntityEnricher<TileEntityEnricherSannarium, InventoryEnricher<TileEntityEnricherSannarium>> {

    public TileEntityEnricherSannarium() {
        super(SEnergetics.getInstance().getConfig().getMachines().getPropertyEnricher("sannarium"),
                SEnergetics.getInstance().getRegistry().getFluidSannarium(),
                SEnergetics.getInstance().getRegistry().getRecipeManagerEnricherSannarium());
    }

    @Override
    protected InventoryEnricherSannarium createInventory() {
        return new InventoryEnricherSannarium(this);
    }

}
