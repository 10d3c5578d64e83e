/*
 * Binds the Neutronium3 tile entity and block classes to the shared neutronium handler, which
 * supplies the texture, and gives the handler its id.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium3New;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium3;

public class NEIRecipeHandlerItemGeneratorNeutronium3 extends NEIRecipeHandlerItemGeneratorNeutronium {


    public NEIRecipeHandlerItemGeneratorNeutronium3() {
        super(TileEntityGeneratorItemNeutronium3.class, BlockGeneratorItemNeutronium3New.class);
    }

    /**
     * Distinct from the ids of the other three neutronium handlers, which end in _1, _2 and _4.
     */
    @Override
    public String id() {
        return "item_generator_neutronium_3";
    }
}
