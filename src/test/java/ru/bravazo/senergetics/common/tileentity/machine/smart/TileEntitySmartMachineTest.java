/*
 * Tests the smart machines, which each process up to eight inputs in parallel: input slot n (0 to
 * 7) feeds output slot 12 + n. Recipes are added to IC2's managers through addRecipe, which
 * records each added input; the after-each hook removes those inputs from their managers and
 * clears the client player set for the screen test. EU is given each tick through run or an inline
 * loop. The tests check that whole operations are used up, that energy is needed for every tick,
 * that blocked outputs are held, that the metal former's mode switches through a network message,
 * and that processes resume after saving and loading.
 */
package ru.bravazo.senergetics.common.tileentity.machine.smart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import cpw.mods.fml.common.FMLCommonHandler;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.Recipes;
import ic2.core.Ic2Items;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartCompressorNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartCrusherNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartExtractorNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartFurnaceNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartMetalFormerNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartRecyclerNew;
import ru.bravazo.senergetics.common.block.container.machine.smart.BlockSmartScrapCollectorNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachineMetalFormer;
import ru.bravazo.senergetics.manager.network.MessageChangeMachineMode;

class TileEntitySmartMachineTest extends ModTest
{
    /** Recipes this test adds to IC2's managers, removed after each test. */
    private final List<Map.Entry<IMachineRecipeManager, IRecipeInput>> added = new ArrayList<>();

    @AfterEach
    void removeRecipes()
    {
        added.forEach(e -> e.getKey().getRecipes().remove(e.getValue()));
        added.clear();
        // Only the metal former test sets a client player; clearing it keeps later tests from
        // seeing it.
        FMLCommonHandler.instance().setClientPlayer(null);
    }

    private void addRecipe(IMachineRecipeManager manager, ItemStack input, ItemStack output)
    {
        IRecipeInput recipeInput = new RecipeInputItemStack(input);
        manager.addRecipe(recipeInput, null, output);
        // The same input object is stored so that removeRecipes removes exactly the key it was
        // added under.
        added.add(Map.entry(manager, recipeInput));
    }

    /** Gives the machine EU each tick as IC2's energy net does, for the given number of ticks. */
    private void run(TileEntitySmartMachine<?> machine, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            machine.injectEnergy(ForgeDirection.UNKNOWN, 512, 512);
            world.tick();
        }
    }

    private static void assertStack(Object item, int size, ItemStack stack)
    {
        // A Block expectation is compared with the block found for the stack's item, any other
        // with the item itself. When the expected value is non-null, a null stack fails before its
        // size is read.
        Object actual = stack == null ? null : item instanceof Block ? Block.func_149634_a(stack.func_77973_b()) : stack.func_77973_b();
        assertSame(item, actual, "item");
        assertEquals(size, stack.field_77994_a);
    }

    @Test
    void everySmartMachineProcessesEightInputsInParallel()
    {
        addRecipe(Recipes.compressor, new ItemStack(Items.field_151074_bl, 3), new ItemStack(Items.field_151043_k));
        addRecipe(Recipes.extractor, new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151065_br, 2));
        addRecipe(Recipes.macerator, new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150351_n));
        addRecipe(Recipes.metalformerCutting, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151055_y, 4));
        // {block, input per slot, expected item, expected count per slot}
        Object[][] cases = {
                {BlockSmartCompressorNew.class, new ItemStack(Items.field_151074_bl, 6), Items.field_151043_k, 2},
                {BlockSmartExtractorNew.class, new ItemStack(Items.field_151072_bj, 2), Items.field_151065_br, 4},
                {BlockSmartCrusherNew.class, new ItemStack(Blocks.field_150347_e, 2), Blocks.field_150351_n, 2},
                {BlockSmartFurnaceNew.class, new ItemStack(Blocks.field_150366_p, 2), Items.field_151042_j, 2},
                {BlockSmartRecyclerNew.class, new ItemStack(Items.field_151034_e, 2), Ic2Items.scrap.func_77973_b(), 2},
                {BlockSmartMetalFormerNew.class, new ItemStack(Items.field_151042_j, 2), Items.field_151055_y, 8},
                {BlockSmartScrapCollectorNew.class, new ItemStack(Ic2Items.scrap.func_77973_b(), 18), Ic2Items.scrapBox.func_77973_b(), 2},
        };
        // Counts per slot follow from the recipes: 6 compressor inputs at 3 per operation give 2;
        // 2 extractor inputs at 2 outputs each give 4; 2 metal former inputs cut into 4 each give
        // 8; 18 scrap give 2 for the collector, 9 per operation.
        List<TileEntitySmartMachine<?>> machines = new ArrayList<>();
        for (int m = 0; m < cases.length; m++)
        {
            @SuppressWarnings("unchecked")
            Class<? extends Block> blockClass = (Class<? extends Block>) cases[m][0];
            // Machines sit two blocks apart along x, in the order of cases.
            TileEntitySmartMachine<?> machine = place(blockClass, m * 2, 64, 0);
            machines.add(machine);
            for (int slot = 0; slot < 8; slot++)
            {
                machine.func_70299_a(slot, ((ItemStack) cases[m][1]).func_77946_l());
            }
        }
        // The metal former's screen: the player opens it and presses the mode button (cutting).
        FMLCommonHandler.instance().setClientPlayer(player);
        // Index of the metal former in cases; its block is at x = 5 * 2 = 10.
        int former = 5;
        mod.getRegistry().getBlock(BlockSmartMetalFormerNew.class).func_149727_a(world, former * 2, 64, 0, player, 1, 0, 0, 0);
        assertInstanceOf(ContainerSmartMachineMetalFormer.class, player.field_71070_bA);
        // The message sets mode 1 on the machine whose container is open, and the tile is read
        // back right after.
        mod.getNetworkManager().sendToServer(new MessageChangeMachineMode(1));
        assertEquals(1, ((TileEntitySmartMetalFormer) machines.get(former)).getMode());

        // All seven machines get 512 EU on each of 130 ticks, and every case is expected to empty
        // its inputs within that time.
        for (int tick = 0; tick < 130; tick++)
        {
            machines.forEach(machine -> machine.injectEnergy(ForgeDirection.UNKNOWN, 512, 512));
            world.tick();
        }
        for (int m = 0; m < cases.length; m++)
        {
            for (int slot = 0; slot < 8; slot++)
            {
                // Each input slot must be empty, and output slot 12 + slot must hold the case's
                // count.
                assertNull(machines.get(m).func_70301_a(slot), cases[m][0] + " input " + slot);
                assertStack(cases[m][2], (Integer) cases[m][3], machines.get(m).func_70301_a(12 + slot));
            }
        }
    }

    @Test
    void recipeTakesWholeOperationsAndLeavesTheRest()
    {
        addRecipe(Recipes.compressor, new ItemStack(Items.field_151074_bl, 4), new ItemStack(Items.field_151043_k));
        TileEntitySmartMachine<?> machine = place(BlockSmartCompressorNew.class, 0, 64, 0);
        machine.func_70299_a(0, new ItemStack(Items.field_151074_bl, 10));
        machine.func_70299_a(1, new ItemStack(Items.field_151074_bl, 3));
        machine.func_70299_a(2, new ItemStack(Items.field_151055_y, 5));
        run(machine, 121);
        // 10 nuggets: two operations of 4 take 8 and leave 2; 3 are too few; sticks have no recipe.
        assertStack(Items.field_151074_bl, 2, machine.func_70301_a(0));
        // Both operations stack in the output slot 12 that pairs with input 0.
        assertStack(Items.field_151043_k, 2, machine.func_70301_a(12));
        assertStack(Items.field_151074_bl, 3, machine.func_70301_a(1));
        assertNull(machine.func_70301_a(13));
        assertStack(Items.field_151055_y, 5, machine.func_70301_a(2));
        assertNull(machine.func_70301_a(14));
        // The sided input refuses what has no recipe.
        assertEquals(false, machine.func_102007_a(3, new ItemStack(Items.field_151055_y), 1));
        // Through side 1 into slot 3, four inputs, one full operation, are accepted.
        assertEquals(true, machine.func_102007_a(3, new ItemStack(Items.field_151074_bl, 4), 1));
    }

    @Test
    void outputComesOnlyAfterTheEnergyOfEveryTick()
    {
        TileEntitySmartMachine<?> furnace = place(BlockSmartFurnaceNew.class, 0, 64, 0);
        // Config defaults (config.json, machines.standard.furnace): 60 ticks, 20 EU per tick.
        furnace.func_70299_a(0, new ItemStack(Blocks.field_150366_p, 1));
        world.tick(100);
        // No EU: the ore is taken in but nothing comes out.
        assertNull(furnace.func_70301_a(0));
        assertNull(furnace.func_70301_a(12));
        // EU for 59 of the 60 ticks is not enough.
        furnace.injectEnergy(ForgeDirection.UNKNOWN, 59 * 20, 512);
        world.tick(100);
        assertNull(furnace.func_70301_a(12));
        // The 59 paid ticks used all 1180 EU (59 × 20), leaving none stored.
        assertEquals(0.0, furnace.getEnergyStored());
        // The missing 20 EU pay for the last tick, and the output appears in slot 12 on that same
        // tick.
        furnace.injectEnergy(ForgeDirection.UNKNOWN, 20, 512);
        world.tick();
        assertStack(Items.field_151042_j, 1, furnace.func_70301_a(12));
    }

    @Test
    void fullOutputSlotHoldsTheResultUntilThereIsRoom()
    {
        TileEntitySmartMachine<?> furnace = place(BlockSmartFurnaceNew.class, 0, 64, 0);
        furnace.func_70299_a(0, new ItemStack(Blocks.field_150366_p, 3));
        // 62 already in output 12 leave room for only 2 of the 3 results.
        furnace.func_70299_a(12, new ItemStack(Items.field_151042_j, 62));
        furnace.func_70299_a(1, new ItemStack(Blocks.field_150366_p, 1));
        // A different item in output 13 blocks the result of input slot 1 entirely.
        furnace.func_70299_a(13, new ItemStack(Items.field_151055_y, 1));
        run(furnace, 200);
        // Two of three ingots fit; a foreign item blocks the other output entirely.
        assertStack(Items.field_151042_j, 64, furnace.func_70301_a(12));
        assertStack(Items.field_151055_y, 1, furnace.func_70301_a(13));
        // The next input waits while its process still holds output.
        furnace.func_70299_a(0, new ItemStack(Blocks.field_150366_p, 1));
        run(furnace, 10);
        // The new ore stays in slot 0 because its process still holds the third ingot.
        assertStack(Blocks.field_150366_p, 1, furnace.func_70301_a(0));
        // With both outputs cleared, one tick delivers the held ingot to slot 12 and the blocked
        // one to slot 13.
        furnace.func_70299_a(12, null);
        furnace.func_70299_a(13, null);
        run(furnace, 1);
        assertStack(Items.field_151042_j, 1, furnace.func_70301_a(12));
        assertStack(Items.field_151042_j, 1, furnace.func_70301_a(13));
    }

    @Test
    void savedMachineResumesItsProcessesAndMode()
    {
        // Rolling recipe: one input gives 9.
        addRecipe(Recipes.metalformerRolling, new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151074_bl, 9));
        TileEntitySmartMetalFormer former = place(BlockSmartMetalFormerNew.class, 0, 64, 0);
        former.setMode(2);
        former.func_70299_a(0, new ItemStack(Items.field_151043_k, 2));
        // Slot 4 holds an item with no rolling recipe; it stays as it is through saving and
        // loading.
        former.func_70299_a(4, new ItemStack(Items.field_151074_bl, 5));
        // 100 ticks of the 120-tick operation.
        run(former, 100);
        NBTTagCompound nbt = new NBTTagCompound();
        former.func_145841_b(nbt);
        // Read right after saving so it can be compared with the loaded tile.
        double stored = former.getEnergyStored();

        TileEntitySmartMetalFormer loaded = place(BlockSmartMetalFormerNew.class, 4, 64, 0);
        loaded.func_145839_a(nbt);
        assertEquals(2, loaded.getMode());
        assertEquals(stored, loaded.getEnergyStored());
        assertStack(Items.field_151074_bl, 5, loaded.func_70301_a(4));
        // Progress is a whole percent: 100 * 100 / 120 = 83 after integer division.
        assertEquals(100 * 100 / 120, loaded.getProcessesHolder().getProcessProgressPercent(0));
        // 20 of the 120 ticks are left: 19 are not enough, the 20th gives the rolled output.
        run(loaded, 19);
        assertNull(loaded.func_70301_a(12));
        run(loaded, 1);
        // Both inputs were processed together: 2 × 9 = 18 in output 12.
        assertStack(Items.field_151074_bl, 18, loaded.func_70301_a(12));
    }
}
