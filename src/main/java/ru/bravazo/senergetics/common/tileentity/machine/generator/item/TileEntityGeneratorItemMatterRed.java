/*
 * Red matter generator variant: it passes its own class for the config lookup and the red item
 * block, and adds no behaviour.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterRed;

public class TileEntityGeneratorItemMatterRed extends TileEntityGeneratorItemMatter {
    public TileEntityGeneratorItemMatterRed() {
        super(TileEntityGeneratorItemMatterRed.class, ItemBlockGeneratorItemMatterRed.class);
    }
}
