/*
 * Inventory for the matter fluid generator, pairing it with its tile entity and fixing its slot
 * count at 7; everything else comes from the fluid base.
 */
package ru.bravazo.senergetics.common.inventory.generator.fluid;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorFluid;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatter;

public class InventoryGeneratorFluidMatter extends InventoryGeneratorFluid<TileEntityGeneratorFluidMatter, InventoryGeneratorFluidMatter> {
    public InventoryGeneratorFluidMatter(TileEntityGeneratorFluidMatter tileEntity) {
        super(tileEntity, 7);
    }
}
