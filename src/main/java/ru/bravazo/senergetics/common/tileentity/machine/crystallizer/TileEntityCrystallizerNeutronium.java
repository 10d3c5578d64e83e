/*
 * Crystallizer machine bound to the registry's neutronium fluid. It hands that fluid to the shared
 * crystallizer base and supplies a neutronium-specific inventory through the createInventory
 * factory hook that the base calls.
 */
package ru.bravazo.senergetics.common.tileentity.machine.crystallizer;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryCrystallizerNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCrystallizer;

public class TileEntityCrystallizerNeutronium extends TileEntityCrystallizer<TileEntityCrystallizerNeutronium, InventoryCrystallizerNeutronium> {

    public TileEntityCrystallizerNeutronium() {
        super(SEnergetics.getInstance().getRegistry().getFluidNeutronium());
    }

    @Override
    protected InventoryCrystallizerNeutronium createInventory() {
        return new InventoryCrystallizerNeutronium(this);
    }

}
