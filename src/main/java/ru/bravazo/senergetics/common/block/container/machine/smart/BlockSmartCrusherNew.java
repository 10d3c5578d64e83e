/*
 * Defines the smart crusher block on BlockMachineSmartNew, pairing it with TileEntitySmartCrusher
 * and ItemBlockMachineSmartCrusher, and sets its random effect to smoke particles.
 */
package ru.bravazo.senergetics.common.block.container.machine.smart;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.BlockMachineSmartNew;
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSmartCrusher;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartCrusher;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockSmartCrusherNew extends BlockMachineSmartNew<TileEntitySmartCrusher> implements IHasItemBlock<ItemBlockMachineSmartCrusher> {

    /**
     * Unlike the compressor, passes true as the second base-constructor argument, then sets
     * "smoke", a standard particle name, as the random effect.
     */
    public BlockSmartCrusherNew() {
        super("block_smart_crusher", true);
        setRandomEffect("smoke");
    }

    /**
     * Ignores both arguments and returns a new tile for every call.
     */
    @Override
    public TileEntitySmartCrusher func_149915_a(World worldIn, int meta) {
        return new TileEntitySmartCrusher();
    }

    @Nonnull
    @Override
    public Class<ItemBlockMachineSmartCrusher> getItemClass() {
        return ItemBlockMachineSmartCrusher.class;
    }
}
