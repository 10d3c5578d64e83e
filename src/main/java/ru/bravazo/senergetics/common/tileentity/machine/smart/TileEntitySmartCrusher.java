/*
 * Smart machine variant tied to IC2's macerator recipes and macerator sound. Everything else is
 * inherited from TileEntitySmartMachine.
 */
package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.Recipes;

public class TileEntitySmartCrusher extends TileEntitySmartMachine<TileEntitySmartCrusher> {

    @Override
    protected String getAudioFilename() {
        return "Machines/MaceratorOp.ogg";
    }

    @Override
    protected IMachineRecipeManager getMachineRecipeManager() {
        return Recipes.macerator;
    }
}
