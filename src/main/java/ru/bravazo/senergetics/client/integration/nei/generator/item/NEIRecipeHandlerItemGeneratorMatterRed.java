/*
 * Sets up the NEI recipe view for the red matter item generator. The shared matter handler
 * receives the registry's "red" material plus the matching tile entity and block classes.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.client.integration.nei.generator.NEIRecipeHandlerItemGeneratorMatter;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterRedNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterRed;

public class NEIRecipeHandlerItemGeneratorMatterRed extends NEIRecipeHandlerItemGeneratorMatter {


    public NEIRecipeHandlerItemGeneratorMatterRed() {
        // If the registry has no "red" material, construction throws an unmessaged
        // RuntimeException.
        super(SEnergetics.getInstance().getRegistry().getMaterial("red")
                .orElseThrow(RuntimeException::new),TileEntityGeneratorItemMatterRed.class,
                BlockGeneratorItemMatterRedNew.class);
    }
}
