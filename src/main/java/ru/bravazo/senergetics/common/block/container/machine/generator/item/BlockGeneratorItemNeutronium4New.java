/*
 * Makes the level 4 neutronium generator by passing 4 to the neutronium base, which names it
 * "neutronium_4", and creates a level 4 tile entity for each placed block. The item block,
 * container and GUI all come from the base.
 */
package ru.bravazo.senergetics.common.block.container.machine.generator.item;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium4;

public class BlockGeneratorItemNeutronium4New extends BlockGeneratorItemNeutroniumNew {
    public BlockGeneratorItemNeutronium4New() {
        super(4);
    }

    @Override
    public TileEntityGeneratorItemNeutronium func_149915_a(World world, int meta) {
        return new TileEntityGeneratorItemNeutronium4();
    }
}
