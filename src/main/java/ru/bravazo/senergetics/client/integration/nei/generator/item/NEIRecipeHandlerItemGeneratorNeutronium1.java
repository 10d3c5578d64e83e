/*
 * Binds the Neutronium1 tile entity and block classes to the shared neutronium handler, which
 * supplies the texture, and gives the handler its id.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium1New;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium1;

public class NEIRecipeHandlerItemGeneratorNeutronium1 extends NEIRecipeHandlerItemGeneratorNeutronium {

    public NEIRecipeHandlerItemGeneratorNeutronium1() {
        super(TileEntityGeneratorItemNeutronium1.class, BlockGeneratorItemNeutronium1New.class);
    }

    /**
     * Distinct from the ids of the other three neutronium handlers, which end in _2, _3 and _4.
     */
    @Override
    public String id() {
        return "item_generator_neutronium_1";
    }
}
