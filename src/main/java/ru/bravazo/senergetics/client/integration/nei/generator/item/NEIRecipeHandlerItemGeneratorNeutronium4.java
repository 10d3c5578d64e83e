/*
 * Binds the Neutronium4 tile entity and block classes to the shared neutronium handler, which
 * supplies the texture, and gives the handler its id.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutronium4New;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium4;

public class NEIRecipeHandlerItemGeneratorNeutronium4 extends NEIRecipeHandlerItemGeneratorNeutronium {

    public NEIRecipeHandlerItemGeneratorNeutronium4() {
        super(TileEntityGeneratorItemNeutronium4.class, BlockGeneratorItemNeutronium4New.class);
    }

    /**
     * Distinct from the ids of the other three neutronium handlers, which end in _1, _2 and _3.
     */
    @Override
    public String id() {
        return "item_generator_neutronium_4";
    }
}
