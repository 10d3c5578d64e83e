/*
 * Tests the smelter tile: a recipe matched across input slots 0-2, what each run uses up and
 * produces, which slots accept which items from outside, and an output that waits for room and
 * survives a save and load. run injects 100 EU at 128 before each world tick.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockSmelterNew;

/** Default config: cobblestone + sand + dirt -> stone. */
class SmelterTest extends ModTest
{
    private static final int X = 0, Y = 64, Z = 0;

    /** The three inputs of the smelter recipe make its output and are used up. */
    @Test
    void smeltsRecipeInputsIntoOutput()
    {
        TileEntitySmelter tile = place(BlockSmelterNew.class, X, Y, Z);
        tile.func_70299_a(0, stack(Blocks.field_150347_e, 2));
        tile.func_70299_a(1, stack(Blocks.field_150354_m, 1));
        tile.func_70299_a(2, stack(Blocks.field_150346_d, 1));
        // Five ticks past the machine's own process time are enough for one set to finish.
        run(tile, tile.getTicksToProcess() + 5);

        // Slot 0 started with two cobblestone and only one is used, showing each run takes one of
        // each input.
        assertEquals(1, tile.func_70301_a(0).field_77994_a);
        assertNull(tile.func_70301_a(1));
        assertNull(tile.func_70301_a(2));
        assertStone(tile.func_70301_a(3), 1);
    }

    @Test
    void recipeNeedsEveryInput()
    {
        TileEntitySmelter tile = place(BlockSmelterNew.class, X, Y, Z);
        // Two cobblestone and one dirt but no sand, so no recipe can match.
        tile.func_70299_a(0, stack(Blocks.field_150347_e, 1));
        tile.func_70299_a(1, stack(Blocks.field_150347_e, 1));
        tile.func_70299_a(2, stack(Blocks.field_150346_d, 1));
        run(tile, tile.getTicksToProcess() + 5);
        assertNull(tile.func_70301_a(3), "no sand, no stone");
        assertEquals(1, tile.func_70301_a(0).field_77994_a, "nothing used");
        assertEquals(1, tile.func_70301_a(1).field_77994_a);

        // inputs go only into slots 0-2 and only when some recipe uses them
        assertTrue(tile.func_102007_a(2, stack(Blocks.field_150354_m, 1), 0));
        // Stone is refused even in an input slot, because no recipe uses it.
        assertFalse(tile.func_102007_a(2, stack(Blocks.field_150348_b, 1), 0));
        // Slot 3 is an output, so even a recipe input is refused there.
        assertFalse(tile.func_102007_a(3, stack(Blocks.field_150354_m, 1), 0));
    }

    @Test
    void pendingOutputWaitsForRoomAndSurvivesLoading()
    {
        TileEntitySmelter tile = place(BlockSmelterNew.class, X, Y, Z);
        // Output slots 3-8 are filled with full stacks so that a finished stone has nowhere to go.
        for (int slot = 3; slot < 9; slot++)
        {
            tile.func_70299_a(slot, stack(Blocks.field_150348_b, 64));
        }
        tile.func_70299_a(0, stack(Blocks.field_150347_e, 2));
        tile.func_70299_a(1, stack(Blocks.field_150354_m, 2));
        tile.func_70299_a(2, stack(Blocks.field_150346_d, 2));
        // Three process periods would be enough for two sets, but only one is taken while its
        // output waits.
        run(tile, tile.getTicksToProcess() * 3);
        assertEquals(1, tile.func_70301_a(0).field_77994_a, "one set taken; the next waits for the pending output");

        TileEntitySmelter loaded = reload(tile, new TileEntitySmelter());
        // Slot 0 is emptied so no new set can start, which means the stone that appears can only
        // be the saved pending output.
        loaded.func_70299_a(0, null);
        loaded.func_70299_a(6, null);
        run(loaded, 1);
        assertStone(loaded.func_70301_a(6), 1);
    }

    private static void assertStone(ItemStack stack, int size)
    {
        assertEquals(Blocks.field_150348_b, Block.func_149634_a(stack.func_77973_b()));
        assertEquals(size, stack.field_77994_a);
    }

    private static ItemStack stack(Block block, int size)
    {
        return new ItemStack(block, size);
    }

    private void run(TileEntitySmelter tile, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            tile.injectEnergy(ForgeDirection.UNKNOWN, 100, 128);
            world.tick();
        }
    }
}
