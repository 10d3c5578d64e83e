/*
 * Empty subclass of ItemBlockGeneratorItemMatter; its output name comes from the block's type
 * string.
 */
package ru.bravazo.senergetics.common.item.block.generator.item;

import net.minecraft.block.Block;

public class ItemBlockGeneratorItemMatterYellow extends ItemBlockGeneratorItemMatter
{
    public ItemBlockGeneratorItemMatterYellow(Block block)
    {
        super(block);
    }
}
