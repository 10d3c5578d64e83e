/*
 * Inventory for the lava fluid generator, pairing it with its tile entity and fixing its slot
 * count at 6; everything else comes from the fluid base.
 */
package ru.bravazo.senergetics.common.inventory.generator.fluid;

import ru.bravazo.senergetics.common.inventory.generator.InventoryGeneratorFluid;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidLava;

public class InventoryGeneratorFluidLava extends InventoryGeneratorFluid<TileEntityGeneratorFluidLava, InventoryGeneratorFluidLava> {
    public InventoryGeneratorFluidLava(TileEntityGeneratorFluidLava tileEntity) {
        super(tileEntity, 6);
    }
}
