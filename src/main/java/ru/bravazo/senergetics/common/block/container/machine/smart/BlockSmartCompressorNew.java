/*
 * Defines the smart compressor block on top of BlockMachineSmartNew, passing it the name
 * "block_smart_compressor". func_149915_a supplies a TileEntitySmartCompressor and getItemClass
 * names ItemBlockMachineSmartCompressor for IHasItemBlock.
 */
package ru.bravazo.senergetics.common.block.container.machine.smart;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.BlockMachineSmartNew;
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSmartCompressor;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartCompressor;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockSmartCompressorNew extends BlockMachineSmartNew<TileEntitySmartCompressor> implements IHasItemBlock<ItemBlockMachineSmartCompressor> {


    public BlockSmartCompressorNew() {
        super("block_smart_compressor");
    }

    /**
     * Ignores world and meta, so each call returns a new TileEntitySmartCompressor that no other
     * block shares.
     */
    @Override
    public TileEntitySmartCompressor func_149915_a(World world, int meta) {
        return new TileEntitySmartCompressor();
    }

    /**
     * Returns the class object rather than an instance, and never null.
     */
    @Nonnull
    @Override
    public Class<ItemBlockMachineSmartCompressor> getItemClass() {
        return ItemBlockMachineSmartCompressor.class;
    }

}
