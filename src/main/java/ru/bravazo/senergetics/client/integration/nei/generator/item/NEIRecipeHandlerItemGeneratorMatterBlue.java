/*
 * Sets up the NEI recipe view for the blue matter item generator. The shared matter handler
 * receives the registry's "blue" material plus the matching tile entity and block classes.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.generator.NEIRecipeHandlerItemGeneratorMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterBlueNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterBlue;

public class NEIRecipeHandlerItemGeneratorMatterBlue extends NEIRecipeHandlerItemGeneratorMatter {

    public NEIRecipeHandlerItemGeneratorMatterBlue() {
        // If the registry has no "blue" material, construction throws a RuntimeException without a
        // message.
        super(SEnergetics.getInstance().getRegistry().getMaterial("blue")
                .orElseThrow(RuntimeException::new),TileEntityGeneratorItemMatterBlue.class,
                BlockGeneratorItemMatterBlueNew.class);
    }

}
