/*
 * Crystallizer machine bound to the registry's nitrogen fluid. It hands that fluid to the shared
 * crystallizer base and supplies a nitrogen-specific inventory through the createInventory factory
 * hook that the base calls.
 */
package ru.bravazo.senergetics.common.tileentity.machine.crystallizer;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.inventory.InventoryCrystallizerNitrogen;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityCrystallizer;

public class TileEntityCrystallizerNitrogen extends TileEntityCrystallizer<TileEntityCrystallizerNitrogen, InventoryCrystallizerNitrogen> {

    public TileEntityCrystallizerNitrogen() {
        super(SEnergetics.getInstance().getRegistry().getFluidNitrogen());
    }

    @Override
    protected InventoryCrystallizerNitrogen createInventory() {
        return new InventoryCrystallizerNitrogen(this);
    }

}
