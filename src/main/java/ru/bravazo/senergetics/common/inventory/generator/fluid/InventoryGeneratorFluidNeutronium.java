/*
 * Inventory for the neutronium fluid generator, pairing it with its tile entity and fixing its
 * slot count at 6; everything else comes from the fluid base.
 */
package ru.bravazo.senergetics.common.inventory.generator.fluid;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorFluid;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidNeutronium;

public class InventoryGeneratorFluidNeutronium extends InventoryGeneratorFluid<TileEntityGeneratorFluidNeutronium, InventoryGeneratorFluidNeutronium> {

    public InventoryGeneratorFluidNeutronium(TileEntityGeneratorFluidNeutronium tileEntity) {
        super(tileEntity, 6);
    }

}
