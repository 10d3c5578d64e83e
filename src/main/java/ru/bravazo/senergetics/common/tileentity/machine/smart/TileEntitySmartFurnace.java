/*
 * Smart machine variant that smelts using the vanilla FurnaceRecipes results instead of an IC2
 * recipe manager, which is why getMachineRecipeManager returns null.
 */
package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

import ru.bravazo.senergetics.common.tileentity.component.process.smart.SmartMachineProcessOutput;

public class TileEntitySmartFurnace extends TileEntitySmartMachine<TileEntitySmartFurnace> {

    @Override
    protected String getAudioFilename() {
        return "Machines/Electro Furnace/ElectroFurnaceLoop.ogg";
    }

    @Override
    protected IMachineRecipeManager getMachineRecipeManager() {
        return null;
    }

    @Override
    @Nullable
    public SmartMachineProcessOutput getMachineProcessOutput(ItemStack itemStackInput) {
            // The input's field_77994_a becomes the multiplier and is then set to 0 on the
            // caller's stack. For example, 16 gives a multiplier of 16. The stack made before
            // zeroing is what the result carries as its input. With no smelting result, null is
            // returned and the input is left as it was.
            ItemStack itemStackOutput = FurnaceRecipes.func_77602_a().func_151395_a(itemStackInput);
            if (itemStackOutput != null) {
                // The whole input stack is taken in one go
                ItemStack itemStackInputProcessing = itemStackInput.func_77946_l();
                int outputMultiplier = itemStackInput.field_77994_a;
                itemStackInput.field_77994_a = 0;
                return new SmartMachineProcessOutput(itemStackOutput.func_77946_l(), itemStackInputProcessing, outputMultiplier);
            }
            return null;
    }
}
