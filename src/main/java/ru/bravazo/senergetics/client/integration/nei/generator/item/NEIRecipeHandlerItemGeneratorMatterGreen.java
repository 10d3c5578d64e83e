/*
 * Sets up the NEI recipe view for the green matter item generator. The shared matter handler
 * receives the registry's "green" material plus the matching tile entity and block classes.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.generator.NEIRecipeHandlerItemGeneratorMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterGreenNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterGreen;

public class NEIRecipeHandlerItemGeneratorMatterGreen extends NEIRecipeHandlerItemGeneratorMatter {

    public NEIRecipeHandlerItemGeneratorMatterGreen() {
        // If the registry has no "green" material, construction throws a RuntimeException without
        // a message.
        super(SEnergetics.getInstance().getRegistry().getMaterial("green")
                .orElseThrow(RuntimeException::new),TileEntityGeneratorItemMatterGreen.class,
                BlockGeneratorItemMatterGreenNew.class);
    }
}
