/*
 * Sets up the NEI recipe view for the light blue matter item generator. The shared matter handler
 * receives the registry material plus the matching tile entity and block classes.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.generator.NEIRecipeHandlerItemGeneratorMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterLightBlueNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterLightBlue;

public class NEIRecipeHandlerItemGeneratorMatterLightBlue extends NEIRecipeHandlerItemGeneratorMatter {

    public NEIRecipeHandlerItemGeneratorMatterLightBlue() {
        // The key is hyphenated and must match the registry exactly. A miss throws a
        // RuntimeException without a message.
        super(SEnergetics.getInstance().getRegistry().getMaterial("light-blue")
                .orElseThrow(RuntimeException::new), TileEntityGeneratorItemMatterLightBlue.class,
                BlockGeneratorItemMatterLightBlueNew.class);
    }
}
