/*
 * Defines the smart metal former block on BlockMachineSmartNew, pairing it with
 * TileEntitySmartMetalFormer and ItemBlockMachineSmartMetalFormer, and chooses red dust particles
 * as its random effect.
 */
package ru.bravazo.senergetics.common.block.container.machine.smart;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.BlockMachineSmartNew;
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSmartMetalFormer;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMetalFormer;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockSmartMetalFormerNew extends BlockMachineSmartNew<TileEntitySmartMetalFormer> implements IHasItemBlock<ItemBlockMachineSmartMetalFormer> {

    /**
     * Passes true as the second base argument, as the crusher and scrap collector do, and sets
     * "reddust" as the random effect name.
     */
    public BlockSmartMetalFormerNew() {
        super("block_smart_metal_former", true);
        setRandomEffect("reddust");
    }

    /**
     * Neither argument affects the result; a new tile is built on each call.
     */
    @Override
    public TileEntitySmartMetalFormer func_149915_a(World world, int meta) {
        return new TileEntitySmartMetalFormer();
    }

    @Nonnull
    @Override
    public Class<ItemBlockMachineSmartMetalFormer> getItemClass() {
        return ItemBlockMachineSmartMetalFormer.class;
    }
}
