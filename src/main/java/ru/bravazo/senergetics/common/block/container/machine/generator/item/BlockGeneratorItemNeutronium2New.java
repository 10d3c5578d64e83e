/*
 * Makes the level 2 neutronium generator by passing 2 to the neutronium base, which names it
 * "neutronium_2", and creates a level 2 tile entity for each placed block. The item block,
 * container and GUI all come from the base.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium2;

public class BlockGeneratorItemNeutronium2New extends BlockGeneratorItemNeutroniumNew {
    public BlockGeneratorItemNeutronium2New() {
        super(2);
    }

    @Override
    public TileEntityGeneratorItemNeutronium func_149915_a(World world, int meta) {
        return new TileEntityGeneratorItemNeutronium2();
    }
}
