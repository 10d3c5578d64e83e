/*
 * Checks that the tooltips of three generator item blocks show values from the same property
 * objects the generators use. Two come from the machines config (the lava and matter fluid
 * generators), and one from the red matter item generator's properties. Each value is set to a
 * distinct number, the tooltip text is searched for its formatted form, and the original values
 * are written back in finally.
 */
package ru.bravazo.senergetics.common.item.block;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidLavaNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidMatterNew;
import ru.bravazo.senergetics.common.block.container.machine.generator.item.BlockGeneratorItemMatterRedNew;
import ru.bravazo.senergetics.common.item.block.generator.item.ItemBlockGeneratorItemMatterRed;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidLava;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatter;
import ru.bravazo.senergetics.common.tileentity.machine.generator.item.TileEntityGeneratorItemMatterRed;
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;
import ru.bravazo.senergetics.config.property.generator.item.PropertyItemGeneratorMatter;

class ItemBlockGeneratorTest extends ModTest
{
    /** Generator item blocks show the config entry that their generator itself reads. */
    @Test
    void tooltipsReadTheGeneratorsOwnEntry()
    {
        PropertyLiquidGenerator lava = mod.getConfig().getMachines().getPropertyFluidGenerator(TileEntityGeneratorFluidLava.class);
        PropertyLiquidGenerator matter = mod.getConfig().getMachines().getPropertyFluidGenerator(TileEntityGeneratorFluidMatter.class);
        // Read from a fresh tile entity here, unlike the two fluid generators, which are read
        // straight from the machines config.
        PropertyItemGeneratorMatter red = new TileEntityGeneratorItemMatterRed().getProperties();
        // Saved before any change so the finally block can restore them.
        double lavaEnergy = lava.getEnergyForCycle(), matterEnergy = matter.getEnergyForCycle(), redEnergy = red.getEnergyUsage();
        try
        {
            // Distinct thousands per generator, so a tooltip reading the wrong entry would show
            // the wrong number.
            lava.setEnergyForCycle(7_123);
            matter.setEnergyForCycle(8_123);
            red.setEnergyUsage(9_123);
            // 7123 is shown with a k prefix and two decimals: 7.12 kEU, per cycle with no /t.
            assertTrue(tooltip(BlockGeneratorFluidLavaNew.class).contains("7.12 kEU"), tooltip(BlockGeneratorFluidLavaNew.class));
            assertTrue(tooltip(BlockGeneratorFluidMatterNew.class).contains("8.12 kEU"), tooltip(BlockGeneratorFluidMatterNew.class));
            // The item generator's item block reads its entry once, when it is made.
            ItemStack redStack = new ItemStack(new ItemBlockGeneratorItemMatterRed(mod.getRegistry().getBlock(BlockGeneratorItemMatterRedNew.class)));
            // 9123 is shown as 9.12 kEU/t, a per-tick figure unlike the two fluid generators.
            assertTrue(ItemBlockSmartMachineTest.tooltip(redStack).contains("9.12 kEU/t"), ItemBlockSmartMachineTest.tooltip(redStack));
        }
        finally
        {
            // Restores the shared config objects so later tests see the values they had.
            lava.setEnergyForCycle(lavaEnergy);
            matter.setEnergyForCycle(matterEnergy);
            red.setEnergyUsage(redEnergy);
        }
    }

    /**
     * Tooltip of the item form of a registered block, built through
     * ItemBlockSmartMachineTest.tooltip.
     */
    private String tooltip(Class<? extends net.minecraft.block.Block> blockClass)
    {
        return ItemBlockSmartMachineTest.tooltip(new ItemStack(Item.func_150898_a(mod.getRegistry().getBlock(blockClass))));
    }
}
