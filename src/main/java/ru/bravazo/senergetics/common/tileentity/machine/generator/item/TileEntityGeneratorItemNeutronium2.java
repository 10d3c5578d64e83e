/*
 * Second neutronium generator variant: it passes its own class for the config lookup and the
 * shared neutronium item block.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator.item;

import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemNeutronium;

public class TileEntityGeneratorItemNeutronium2 extends TileEntityGeneratorItemNeutronium {
    public TileEntityGeneratorItemNeutronium2() {
        super(TileEntityGeneratorItemNeutronium2.class, ItemBlockGeneratorItemNeutronium.class);
    }
}
