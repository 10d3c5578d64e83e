/*
 * Base for the neutronium item generator NEI handlers. It forwards a tile entity class and a block
 * class to the generic item generator handler and fixes one GUI texture for all of them, so each
 * subclass adds only its own id.
 */
package ru.bravazo.senergetics.client.integration.nei.generator.item;

import ru.bravazo.senergetics.client.integration.nei.generator.NEIRecipeHandlerItemGenerator;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemNeutroniumNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemNeutronium;

public abstract class NEIRecipeHandlerItemGeneratorNeutronium extends NEIRecipeHandlerItemGenerator {

    /**
     * The bounded parameter types limit subclasses to neutronium tile entities and neutronium
     * blocks.
     */
    public NEIRecipeHandlerItemGeneratorNeutronium(Class<? extends TileEntityGeneratorItemNeutronium> tileClass,
                                                   Class<? extends BlockGeneratorItemNeutroniumNew> blockClass) {
        super(tileClass,blockClass);
    }

    @Override
    public String getGuiTexture() {
        return "senergetics:textures/gui/nei/item_generator_neutronium.png";
    }
}
