/*
 * Tests the base and advanced cyclotrons, which irradiate an input into a recipe output using
 * fuels in their fuel slots. The radiation those fuels add up to sets how fast a task runs, tasks
 * wear the fuel down, and a spent fuel is removed. The tests check that no recipe means no task,
 * no wear and no EU used, and that a task with no radiation stands still without using EU. They
 * also check that several tasks on the advanced cyclotron survive a save and load.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.cyclotron.BlockCyclotronAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.cyclotron.BlockCyclotronBaseNew;
import ru.bravazo.senergetics.common.item.cyclotron.ItemCyclotronFuel;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronAdvanced;
import ru.bravazo.senergetics.common.tileentity.machine.cyclotron.TileEntityCyclotronBase;
import ru.bravazo.senergetics.config.property.recipe.PropertyCyclotronRecipe;
import ru.bravazo.senergetics.manager.recipe.cyclotron.RecipeCyclotron;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

/**
 * Base cyclotron slots: input 0, fuels 1-8, outputs 9-10. Radiation r (sum of the fuels) sets the
 * task time to base * max(0.05, 2 - r); eight nobels fuels (0.25 each) give 600 * 0.05 = 30 ticks
 * for the default stone recipe.
 */
class TileEntityCyclotronTest extends ModTest
{
    /** Dirt irradiated by fuels becomes 9 small dust; the task wears the fuel. */
    @Test
    void cyclotronIrradiatesInputIntoNineSmallDust()
    {
        // One dirt is turned into 9 thorium small dust by a recipe registered only for this test
        // and removed in finally.
        ItemStack smallDust = mod.getRegistry().getMaterial("thorium").get().getItemStack(Material.Type.SMALL_DUST);
        RecipeCyclotron recipe = new RecipeCyclotron();
        // The output is written as the item's registry name, then @, then its metadata.
        recipe.build(new PropertyCyclotronRecipe("minecraft:dirt",
                Item.field_150901_e.func_148750_c(smallDust.func_77973_b()) + "@" + smallDust.func_77960_j(), 100));
        mod.getRegistry().getRecipeManagerCyclotron().getRecipes().add(recipe);
        try
        {
            TileEntityCyclotronBase cyclotron = place(BlockCyclotronBaseNew.class, 0, 64, 0);
            cyclotron.func_70299_a(0, new ItemStack(Blocks.field_150346_d, 2));
            for (int slot = 1; slot <= 8; slot++)
            {
                cyclotron.func_70299_a(slot, fuel("nobels"));
            }
            cyclotron.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
            // Eight fuels at 0.25 each give radiation 2.0, so 2 − 2.0 = 0 and the factor falls to
            // its 0.05 floor.
            world.tick(11);

            assertEquals(2.0F, cyclotron.getRadiationLevel(), 1e-6);
            assertTrue(ItemStackHelper.equalsStrict(smallDust, cyclotron.func_70301_a(9)));
            assertEquals(9, cyclotron.func_70301_a(9).field_77994_a);
            assertEquals(1, cyclotron.func_70301_a(0).field_77994_a);
            // The fuel in slot 1 reads 10 after one task; the next test shows wear counts upward
            // to a limit.
            assertEquals(10, durability(cyclotron.func_70301_a(1)));
            // 11 ticks at 20 EU each take 220 of the 40,000 EU.
            assertEquals(40_000 - 11 * 20, cyclotron.getEnergy(), 1e-9);
        }
        finally
        {
            mod.getRegistry().getRecipeManagerCyclotron().getRecipes().remove(recipe);
        }
    }

    @Test
    void fuelWearsOutOnlyWhileTasksRunAndNoFuelStopsWork()
    {
        TileEntityCyclotronBase cyclotron = place(BlockCyclotronBaseNew.class, 0, 64, 0);
        cyclotron.func_70299_a(0, new ItemStack(Blocks.field_150347_e));
        // The fuel is set 20 short of 6,000,000, so two wears of 10 use it up.
        ItemStack worn = fuel("nobels");
        ((ItemCyclotronFuel) worn.func_77973_b()).setDurability(worn, 6_000_000 - 20);
        cyclotron.func_70299_a(1, worn);
        cyclotron.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        world.tick(15);
        // Cobblestone is no recipe: no task, so the fuel does not wear and no EU is used.
        assertFalse(cyclotron.getTaskManager().hasTasks());
        assertEquals(6_000_000 - 20, durability(cyclotron.func_70301_a(1)));
        assertEquals(40_000, cyclotron.getEnergy(), 1e-9);

        cyclotron.func_70299_a(0, new ItemStack(Blocks.field_150348_b));
        // Stone has the default recipe, so a task starts now and begins to wear the fuel.
        world.tick(26);
        // Updates every 10 ticks: the task starts at one, the next two wear 10 each; the spent fuel is taken out.
        assertNull(cyclotron.func_70301_a(1));
        world.tick(10);
        // With the only fuel removed, radiation drops to 0.
        assertEquals(0F, cyclotron.getRadiationLevel(), 1e-6);
        double energy = cyclotron.getEnergy();
        float progress = cyclotron.getTaskManager().getWorkingPercent();
        assertTrue(progress > 0);
        world.tick(30);
        // Without radiation the task stands still and takes no EU.
        assertEquals(energy, cyclotron.getEnergy(), 1e-9);
        assertEquals(progress, cyclotron.getTaskManager().getWorkingPercent(), 1e-6);
        assertNull(cyclotron.func_70301_a(9));
    }

    @Test
    void savedAdvancedCyclotronResumesItsTasks()
    {
        TileEntityCyclotronAdvanced cyclotron = place(BlockCyclotronAdvancedNew.class, 0, 64, 0);
        cyclotron.func_70299_a(0, new ItemStack(Blocks.field_150348_b));
        cyclotron.func_70299_a(1, new ItemStack(Blocks.field_150348_b));
        // On the advanced cyclotron, inputs are slots 0-1, fuels are slots 2-9 and outputs start
        // at slot 10.
        for (int slot = 2; slot <= 9; slot++)
        {
            cyclotron.func_70299_a(slot, fuel("nobels"));
        }
        cyclotron.injectEnergy(ForgeDirection.UNKNOWN, 40_000, 512);
        world.tick(20);
        assertEquals(2, cyclotron.getTaskManager().getTasksSize());
        float progress = cyclotron.getTaskManager().getWorkingPercent();

        TileEntityCyclotronAdvanced loaded = reload(cyclotron, new TileEntityCyclotronAdvanced());
        assertEquals(2, loaded.getTaskManager().getTasksSize());
        assertEquals(progress, loaded.getTaskManager().getWorkingPercent(), 1e-6);
        // 20 ticks at 20 EU each take 400 EU, and that total comes back after the load.
        assertEquals(40_000 - 20 * 20, loaded.getEnergy(), 1e-9);

        // The doc's 30-tick stone task has had 20 + 15 = 35 ticks, so both tasks finish.
        world.tick(15);
        // Both input slots ran in parallel: two cobblestone in the outputs 10-11.
        Item cobblestone = Item.func_150898_a(Blocks.field_150347_e);
        assertSame(cobblestone, loaded.func_70301_a(10).func_77973_b());
        assertEquals(2, loaded.func_70301_a(10).field_77994_a);
        assertFalse(loaded.getTaskManager().hasTasks());
    }

    private static ItemStack fuel(String name)
    {
        return new ItemStack(mod.getRegistry().getItemsCyclotronFuels().get(name));
    }

    private static int durability(ItemStack fuel)
    {
        // Reads the durability from the stack through the fuel item.
        return ((ItemCyclotronFuel) fuel.func_77973_b()).getDurability(fuel);
    }
}
