/*
 * Binds the Neutronium2 tile entity and block classes to the shared neutronium handler, which
 * supplies the texture, and gives the handler its id.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium2New;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium2;

public class NEIRecipeHandlerItemGeneratorNeutronium2 extends NEIRecipeHandlerItemGeneratorNeutronium {

    public NEIRecipeHandlerItemGeneratorNeutronium2() {
        super(TileEntityGeneratorItemNeutronium2.class, BlockGeneratorItemNeutronium2New.class);
    }

    /**
     * Distinct from the ids of the other three neutronium handlers, which end in _1, _3 and _4.
     */
    @Override
    public String id() {
        return "item_generator_neutronium_2";
    }
}
