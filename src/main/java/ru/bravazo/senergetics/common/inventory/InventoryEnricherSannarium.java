/*
 * Enricher inventory for the sannarium tile entity, adding nothing to InventoryEnricher's nine
 * slots and side rules.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.machine.enricher.TileEntityEnricherSannarium;

public class InventoryEnricherSannarium extends InventoryEnricher<TileEntityEnricherSannarium> {
    public InventoryEnricherSannarium(TileEntityEnricherSannarium tileEntity) {
        super(tileEntity);
    }
}
