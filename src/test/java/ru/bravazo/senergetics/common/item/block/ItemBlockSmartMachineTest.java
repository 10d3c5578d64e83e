/*
 * Checks machine item tooltips against their config values. It covers the smart furnace's energy
 * and ticks, the quarry's energy use from the query config, and the photon wind rotor's work time
 * before and after damage. It also checks the metal former's own entry in the standard map.
 * Changed values are put back in finally blocks. The static tooltip helper joins an item's tooltip
 * lines and is shared with the other item block tests in this package.
 */
package ru.bravazo.senergetics.common.item.block;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockQueryNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartMetalFormerNew;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindRotor;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartFurnace;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMetalFormer;
import ru.bravazo.senergetics.config.property.PropertyMachine;
import ru.bravazo.senergetics.config.property.query.PropertyQuery;
import ru.bravazo.senergetics.util.TranslateUtils;

class ItemBlockSmartMachineTest extends ModTest
{
    /** A machine's item block shows the energy and ticks its tile uses; a rotor shows its work time and what wear left. */
    @Test
    void tooltipsShowConfigValues()
    {
        PropertyMachine furnace = mod.getConfig().getMachines().getPropertyStandardMachine(TileEntitySmartFurnace.class);
        String text = tooltip(new ItemStack(Item.func_150898_a(GameRegistry.findBlock("senergetics", "block_machine_smart_furnace"))));
        // The expected text is built with the same TranslateUtils formatter, so the check follows
        // whatever unit scaling it applies.
        assertTrue(text.contains(TranslateUtils.translateValueOf(furnace.getEnergyUsage(), "EU/t")), text);
        assertTrue(text.contains(furnace.getTicksForProcess() + " тиков"), text);

        // The quarry's item shows the energy use from query.json that the quarry reads.
        PropertyQuery query = mod.getQueryManager().getConfig().getQuery();
        double energyUsage = query.getEnergyUsage();
        // A set value the tooltip must then show; the old value is restored in finally.
        query.setEnergyUsage(33.0D);
        try
        {
            text = tooltip(new ItemStack(Item.func_150898_a(mod.getRegistry().getBlock(BlockQueryNew.class))));
            assertTrue(text.contains(TranslateUtils.translateValueOf(33.0D, "EU/t")), text);
        }
        finally
        {
            query.setEnergyUsage(energyUsage);
        }

        ItemWindRotor rotor = (ItemWindRotor) GameRegistry.findItem("senergetics", "item_wind_rotor_photon");
        ItemStack rotorStack = new ItemStack(rotor);
        // default photon rotor: 604800 ticks = 8 h 24 min
        assertTrue(tooltip(rotorStack).contains("8 ч. 24 мин."), tooltip(rotorStack));
        // 72000 ticks of damage is one hour at 20 ticks a second. 604800 - 72000 = 532800 ticks,
        // which is 26640 s, so the remaining time falls from 8 h 24 min to 7 h 24 min.
        rotor.damage(rotorStack, 72000);
        assertTrue(tooltip(rotorStack).contains("Осталось времени: §e7 ч. 24 мин."), tooltip(rotorStack));
    }

    /** Each smart machine's item shows its own machine's entry, e.g. the metal former's, not the recycler's. */
    @Test
    void metalFormerItemShowsItsOwnEntry()
    {
        // Called before the map is changed; its result is not used.
        mod.getConfig().getMachines().getPropertyStandardMachine(TileEntitySmartMetalFormer.class);
        Map<String, PropertyMachine> standard = mod.getConfig().getMachines().getStandard();
        // 4321 is formatted as 4.32 kEU/t; the metal former's key in the map is metalformer.
        PropertyMachine previous = standard.put("metalformer", new PropertyMachine(60, 4_321.0D, 40_000.0D));
        try
        {
            String text = tooltip(new ItemStack(Item.func_150898_a(mod.getRegistry().getBlock(BlockSmartMetalFormerNew.class))));
            assertTrue(text.contains("4.32 kEU/t"), text);
        }
        finally
        {
            standard.put("metalformer", previous);
        }
    }

    @SuppressWarnings("unchecked")
    static String tooltip(ItemStack stack)
    {
        // The raw list is cast to strings, hence the unchecked suppression; joining with newlines
        // lets one contains check match text on any line.
        List<String> lines = stack.func_82840_a(null, false);
        return String.join("\n", lines);
    }
}
