/*
 * Checks that the cyclotron's item tooltip shows the energy of the cyclotronbase entry in the
 * standard machines map. It swaps in an entry whose second argument is 77 and puts the previous
 * entry back afterwards.
 */
package ru.bravazo.senergetics.common.item.block;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.cyclotron.BlockCyclotronBaseNew;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronBase;
import ru.bravazo.senergetics.config.property.PropertyMachine;

class ItemBlockCyclotronTest extends ModTest
{
    @Test
    void tooltipShowsTheEnergyTheCyclotronIsConfiguredWith()
    {
        // Called before the entry is replaced; its result is not used.
        mod.getConfig().getMachines().getPropertyStandardMachine(TileEntityCyclotronBase.class);
        Map<String, PropertyMachine> standard = mod.getConfig().getMachines().getStandard();
        // Map.put returns the former entry, or null if there was none, and the finally block puts
        // that value back.
        PropertyMachine previous = standard.put("cyclotronbase", new PropertyMachine(60, 77.0D, 40_000.0D));
        try
        {
            ItemStack stack = new ItemStack(Item.func_150898_a(mod.getRegistry().getBlock(BlockCyclotronBaseNew.class)));
            String text = ItemBlockSmartMachineTest.tooltip(stack);
            // 77.0 is shown as plain 77 EU/t, without a k prefix.
            assertTrue(text.contains("77 EU/t"), text);
        }
        finally
        {
            standard.put("cyclotronbase", previous);
        }
    }
}
