/*
 * Inventory for the water fluid generator, pairing it with its tile entity and fixing its slot
 * count at 6; everything else comes from the fluid base.
 */
package ru.bravazo.senergetics.common.inventory.generator.fluid;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorFluid;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidWater;

public class InventoryGeneratorFluidWater extends InventoryGeneratorFluid<TileEntityGeneratorFluidWater, InventoryGeneratorFluidWater> {

    public InventoryGeneratorFluidWater(TileEntityGeneratorFluidWater tileEntity) {
        super(tileEntity, 6);
    }

}
