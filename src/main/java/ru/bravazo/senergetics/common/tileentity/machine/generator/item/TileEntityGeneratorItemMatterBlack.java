/*
 * Black matter generator variant: it passes its own class for the config lookup and the black item
 * block, and adds no behaviour.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterBlack;

public class TileEntityGeneratorItemMatterBlack extends TileEntityGeneratorItemMatter {
    public TileEntityGeneratorItemMatterBlack() {
        super(TileEntityGeneratorItemMatterBlack.class, ItemBlockGeneratorItemMatterBlack.class);
    }
}
