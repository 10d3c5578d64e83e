/*
 * Green matter generator variant: it passes its own class for the config lookup and the green item
 * block, and adds no behaviour.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterGreen;

public class TileEntityGeneratorItemMatterGreen extends TileEntityGeneratorItemMatter {
    public TileEntityGeneratorItemMatterGreen() {
        super(TileEntityGeneratorItemMatterGreen.class, ItemBlockGeneratorItemMatterGreen.class);
    }
}
