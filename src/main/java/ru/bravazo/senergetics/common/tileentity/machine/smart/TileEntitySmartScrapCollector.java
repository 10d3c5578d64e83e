/*
 * Smart machine variant that packs IC2 scrap into scrap boxes through its own
 * getMachineProcessOutput. It returns null from getMachineRecipeManager and reuses the recycler
 * sound.
 */
package ru.bravazo.senergetics.common.tileentity.machine.smart;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.core.Ic2Items;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.tileentity.component.process.smart.SmartMachineProcessOutput;

public class TileEntitySmartScrapCollector extends TileEntitySmartMachine<TileEntitySmartScrapCollector> {

    @Override
    protected String getAudioFilename() {
        return "Machines/RecyclerOp.ogg";
    }

    @Override
    protected IMachineRecipeManager getMachineRecipeManager() {
        return null;
    }

    @Override
    @Nullable
    public SmartMachineProcessOutput getMachineProcessOutput(ItemStack stackInput) {
        // Every nine scrap become one scrap box; the remainder stays in the input
        if (stackInput != null && stackInput.field_77994_a >= 9 && stackInput.func_77973_b() ==  Ic2Items.scrap.func_77973_b()) {
            // Example: with field_77994_a at 23, the multiplier is 2, the processing stack is set
            // to 18 and 5 stay in the input. The output is a single scrap box passed with that
            // multiplier. Fewer than 9, another item or a null stack gives null and leaves the
            // input unchanged.
            int outputMultiplier = stackInput.field_77994_a / 9;
            ItemStack stackOutput = Ic2Items.scrapBox.func_77946_l();
            stackOutput.field_77994_a = 1;
            ItemStack stackInputProcessing = stackInput.func_77946_l();
            stackInputProcessing.field_77994_a = outputMultiplier * 9;
            stackInput.field_77994_a -= stackInputProcessing.field_77994_a;
            return new SmartMachineProcessOutput(stackOutput, stackInputProcessing, outputMultiplier);
        }
        return null;
    }
}
