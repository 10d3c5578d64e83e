/*
 * Three-slot inventory for the wind generator tile entity, leaving every slot rule to
 * InventoryTileEntity.
 */
package ru.bravazo.senergetics.common.inventory;

import ru.bravazo.senergetics.common.tileentity.energy.generator.TileEntityEnergyGeneratorWind;

public class InventoryEnergyGeneratorWind extends InventoryTileEntity<TileEntityEnergyGeneratorWind> {

    public InventoryEnergyGeneratorWind(TileEntityEnergyGeneratorWind tileEntity) {
        super(tileEntity, 3);
    }
}
