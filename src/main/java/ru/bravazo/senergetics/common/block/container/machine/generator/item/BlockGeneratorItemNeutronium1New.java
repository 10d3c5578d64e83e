/*
 * Makes the level 1 neutronium generator by passing 1 to the neutronium base, which names it
 * "neutronium_1", and creates a level 1 tile entity for each placed block. The item block,
 * container and GUI all come from the base.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium1;

public class BlockGeneratorItemNeutronium1New extends BlockGeneratorItemNeutroniumNew {
    public BlockGeneratorItemNeutronium1New() {
        super(1);
    }

    @Override
    public TileEntityGeneratorItemNeutronium func_149915_a(World world, int meta) {
        return new TileEntityGeneratorItemNeutronium1();
    }
}
