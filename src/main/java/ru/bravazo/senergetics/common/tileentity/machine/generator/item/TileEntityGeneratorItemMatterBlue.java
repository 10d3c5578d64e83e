/*
 * Blue matter generator variant: it passes its own class for the config lookup and the blue item
 * block, and adds no behaviour.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterBlue;

public class TileEntityGeneratorItemMatterBlue extends TileEntityGeneratorItemMatter {
    public TileEntityGeneratorItemMatterBlue() {
        super(TileEntityGeneratorItemMatterBlue.class, ItemBlockGeneratorItemMatterBlue.class);
    }
}
