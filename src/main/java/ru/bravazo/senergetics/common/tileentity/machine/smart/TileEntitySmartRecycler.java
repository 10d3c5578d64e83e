/*
 * Smart machine variant tied to IC2's recycler recipes and recycler sound. Everything else is
 * inherited from TileEntitySmartMachine.
 */
package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.Recipes;

public class TileEntitySmartRecycler extends TileEntitySmartMachine<TileEntitySmartRecycler> {

    @Override
    protected String getAudioFilename() {
        return "Machines/RecyclerOp.ogg";
    }

    @Override
    protected IMachineRecipeManager getMachineRecipeManager() {
        return Recipes.recycler;
    }
}
