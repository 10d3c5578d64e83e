/*
 * Smart machine variant tied to IC2's extractor recipes and extractor sound. Everything else is
 * inherited from TileEntitySmartMachine.
 */
package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.Recipes;

public class TileEntitySmartExtractor extends TileEntitySmartMachine<TileEntitySmartExtractor> {

    @Override
    protected String getAudioFilename() {
        return "Machines/ExtractorOp.ogg";
    }

    @Override
    protected IMachineRecipeManager getMachineRecipeManager() {
        return Recipes.extractor;
    }
}
