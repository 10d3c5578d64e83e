/*
 * Binds the crystallizer NEI page to the registry's nitrogen fluid and nitrogen crystallizer
 * block, which give it its id, shard result and config.
 */
package ru.bravazo.senergetics.client.integration.nei.crystallizer;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.crystallizer.BlockCrystallizerNitrogenNew;

public class NEIRecipeHandlerCrystallizerNitrogen extends NEIRecipeHandlerCrystallizer {

    public NEIRecipeHandlerCrystallizerNitrogen() {
        super(SEnergetics.getInstance().getRegistry().getFluidNitrogen(), BlockCrystallizerNitrogenNew.class);
    }
}
