/*
 * Sets up the NEI recipe view for the yellow matter item generator. The shared matter handler
 * receives the registry's "yellow" material plus the matching tile entity and block classes.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.generator.NEIRecipeHandlerItemGeneratorMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterYellowNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterYellow;

public class NEIRecipeHandlerItemGeneratorMatterYellow extends NEIRecipeHandlerItemGeneratorMatter {

    public NEIRecipeHandlerItemGeneratorMatterYellow() {
        // If the registry has no "yellow" material, construction throws a RuntimeException without
        // a message.
        super(SEnergetics.getInstance().getRegistry().getMaterial("yellow")
                .orElseThrow(RuntimeException::new), TileEntityGeneratorItemMatterYellow.class,
                BlockGeneratorItemMatterYellowNew.class);
    }
}
