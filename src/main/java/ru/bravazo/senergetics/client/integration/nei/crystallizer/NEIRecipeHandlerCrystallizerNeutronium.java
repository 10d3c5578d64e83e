/*
 * Binds the crystallizer NEI page to the registry's neutronium fluid and neutronium crystallizer
 * block, which give it its id, shard result and config.
 */
package ru.bravazo.senergetics.client.integration.nei.crystallizer;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.crystallizer.BlockCrystallizerNeutroniumNew;

public class NEIRecipeHandlerCrystallizerNeutronium extends NEIRecipeHandlerCrystallizer {

    public NEIRecipeHandlerCrystallizerNeutronium() {
        super(SEnergetics.getInstance().getRegistry().getFluidNeutronium(), BlockCrystallizerNeutroniumNew.class);
    }
}
