/*
 * Item form of the smart recycler block, inheriting ItemBlockSmartMachine's tooltip unchanged.
 */
package ru.bravazo.senergetics.common.item.block;

import net.minecraft.block.Block;

public class ItemBlockMachineSmartRecycler extends ItemBlockSmartMachine
{
    public ItemBlockMachineSmartRecycler(Block block)
    {
        super(block);
    }
}
