/*
 * Sets up the NEI recipe view for the black matter item generator. The shared matter handler
 * receives the registry's "black" material plus the matching tile entity and block classes.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.generator.NEIRecipeHandlerItemGeneratorMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterBlackNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterBlack;

public class NEIRecipeHandlerItemGeneratorMatterBlack extends NEIRecipeHandlerItemGeneratorMatter {

    public NEIRecipeHandlerItemGeneratorMatterBlack() {
        // If the registry has no "black" material, construction throws a RuntimeException without
        // a message.
        super(SEnergetics.getInstance().getRegistry().getMaterial("black")
            .orElseThrow(RuntimeException::new),TileEntityGeneratorItemMatterBlack.class,
                BlockGeneratorItemMatterBlackNew.class);
    }
}
