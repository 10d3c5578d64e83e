/*
 * Item form of the smart metal former block, inheriting ItemBlockSmartMachine's tooltip unchanged.
 */
package ru.bravazo.senergetics.common.item.block;

import net.minecraft.block.Block;

public class ItemBlockMachineSmartMetalFormer extends ItemBlockSmartMachine
{
    public ItemBlockMachineSmartMetalFormer(Block block)
    {
        super(block);
    }
}
