/*
 * Defines the smart furnace block on BlockMachineSmartNew with the name "block_smart_furnace", a
 * TileEntitySmartFurnace from func_149915_a and ItemBlockMachineSmartFurnace as its item class.
 */
package ru.bravazo.senergetics.common.block.container.machine.smart;

import javax.annotation.Nonnull;

import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.container.BlockMachineSmartNew;
import ru.bravazo.senergetics.common.item.block.ItemBlockMachineSmartFurnace;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartFurnace;
import ru.bravazo.simplecore.api.block.IHasItemBlock;

public class BlockSmartFurnaceNew extends BlockMachineSmartNew<TileEntitySmartFurnace> implements IHasItemBlock<ItemBlockMachineSmartFurnace> {

    public BlockSmartFurnaceNew() {
        super("block_smart_furnace");
    }

    /**
     * World and meta are unused; every call yields a separate TileEntitySmartFurnace.
     */
    @Override
    public TileEntitySmartFurnace func_149915_a(World worldIn, int meta) {
        return new TileEntitySmartFurnace();
    }


    /**
     * Non-null class object consumed through IHasItemBlock.
     */
    @Nonnull
    @Override
    public Class<ItemBlockMachineSmartFurnace> getItemClass() {
        return ItemBlockMachineSmartFurnace.class;
    }

}
