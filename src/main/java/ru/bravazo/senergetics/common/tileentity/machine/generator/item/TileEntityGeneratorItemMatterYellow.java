/*
 * Yellow matter generator variant: it passes its own class for the config lookup and the yellow
 * item block, and adds no behaviour.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterYellow;

public class TileEntityGeneratorItemMatterYellow extends TileEntityGeneratorItemMatter {
    public TileEntityGeneratorItemMatterYellow() {
        super(TileEntityGeneratorItemMatterYellow.class, ItemBlockGeneratorItemMatterYellow.class);
    }
}
