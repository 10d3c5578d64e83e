/*
 * Smart machine variant tied to IC2's compressor recipes and compressor sound. Everything else is
 * inherited from TileEntitySmartMachine.
 */
package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.Recipes;

public class TileEntitySmartCompressor extends TileEntitySmartMachine<TileEntitySmartCompressor> {
    @Override
    protected String getAudioFilename() {
        return "Machines/CompressorOp.ogg";
    }

    @Override
    protected IMachineRecipeManager getMachineRecipeManager() {
        return Recipes.compressor;
    }
}
