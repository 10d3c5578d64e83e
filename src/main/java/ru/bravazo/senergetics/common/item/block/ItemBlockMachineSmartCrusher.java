/*
 * Item form of the smart crusher block, inheriting ItemBlockSmartMachine's tooltip unchanged.
 */
package ru.bravazo.senergetics.common.item.block;

import net.minecraft.block.Block;

public class ItemBlockMachineSmartCrusher extends ItemBlockSmartMachine
{
    public ItemBlockMachineSmartCrusher(Block block)
    {
        super(block);
    }
}
