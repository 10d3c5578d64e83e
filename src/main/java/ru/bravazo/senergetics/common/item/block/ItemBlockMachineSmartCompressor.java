/*
 * Item form of the smart compressor block; all tooltip behaviour comes from ItemBlockSmartMachine.
 */
package ru.bravazo.senergetics.common.item.block;

import net.minecraft.block.Block;

public class ItemBlockMachineSmartCompressor extends ItemBlockSmartMachine
{
    public ItemBlockMachineSmartCompressor(Block block)
    {
        super(block);
    }
}
