/*
 * Light blue matter generator variant: it passes its own class for the config lookup and the light
 * blue item block, and adds no behaviour.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterLightBlue;

public class TileEntityGeneratorItemMatterLightBlue extends TileEntityGeneratorItemMatter {
    public TileEntityGeneratorItemMatterLightBlue() {
        super(TileEntityGeneratorItemMatterLightBlue.class, ItemBlockGeneratorItemMatterLightBlue.class);
    }
}
