/*
 * Only forwards the block to ItemBlockGeneratorItemMatter, which does the config lookup and builds
 * the tooltip.
 */
package ru.bravazo.senergetics.common.item.block.generator.item;

import net.minecraft.block.Block;

public class ItemBlockGeneratorItemMatterRed extends ItemBlockGeneratorItemMatter
{
    public ItemBlockGeneratorItemMatterRed(Block block)
    {
        super(block);
    }
}
