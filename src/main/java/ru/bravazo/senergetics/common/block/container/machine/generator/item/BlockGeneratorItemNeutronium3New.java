/*
 * Makes the level 3 neutronium generator by passing 3 to the neutronium base, which names it
 * "neutronium_3", and creates a level 3 tile entity for each placed block. The item block,
 * container and GUI all come from the base.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium3;

public class BlockGeneratorItemNeutronium3New extends BlockGeneratorItemNeutroniumNew {
    public BlockGeneratorItemNeutronium3New() {
        super(3);
    }

    @Override
    public TileEntityGeneratorItemNeutronium func_149915_a(World world, int meta) {
        return new TileEntityGeneratorItemNeutronium3();
    }
}
