/*
 * Checks the mine scanner's use cycle. Starting use sets a count of 20 ticks, and holding use to
 * the end stores the mine of the player's chunk on the stack. Releasing early stores nothing, and
 * a use with func_70095_a(true) clears the stored mine. After a full scan, an update call picks up
 * one change of the world's mine, but a second change right after is not reflected. useTicks
 * drives onUsingTick the way the host's use loop does.
 */
package ru.bravazo.senergetics.common.item.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.manager.query.mine.Mine;
import ru.bravazo.simplecore.api.nbt.location.ChunkPos;

class ItemMineScannerTest extends ModTest
{
    /** Holding use for the scan time stores the chunk's mine on the scanner; sneak-use clears it. */
    @Test
    void holdingUseStoresChunkMineAndSneakUseClearsIt()
    {
        ItemMineScanner scanner = mod.getRegistry().getItemMineScanner();
        ItemStack stack = hold(scanner);

        scanner.func_77659_a(stack, world, player);
        assertEquals(20, player.itemInUseCount);
        // Integer.MAX_VALUE is only an upper bound; the loop ends as soon as the item is no longer
        // in use.
        useTicks(stack, Integer.MAX_VALUE);

        Mine stored = scanner.getMine(stack).orElseThrow();
        // The position set in hold, x 40.5 and z -20.5, lies in chunk (2, -2): floor(40.5 / 16) =
        // 2 and floor(-20.5 / 16) = -2.
        assertEquals(new ChunkPos(2, -2), stored.getPos());
        Mine worldMine = mod.getQueryManager().getProvider(world).getMine(new ChunkPos(2, -2));
        assertNotNull(worldMine);
        // Compared by resource value, not by identity.
        assertEquals(worldMine.getResource().getValue(), stored.getResource().getValue());
        // Expected to be 0 once the scan has finished.
        assertEquals(0, scanner.func_77626_a(stack));

        player.func_70095_a(true);
        // Expected to clear the stored mine after func_70095_a(true).
        scanner.func_77659_a(stack, world, player);
        assertFalse(scanner.hasMine(stack));
    }

    @Test
    void releasedEarlyStoresNothingAndHeldScannerFollowsTheWorldMineEveryFiveSeconds()
    {
        ItemMineScanner scanner = mod.getRegistry().getItemMineScanner();
        ItemStack stack = hold(scanner);
        scanner.func_77659_a(stack, world, player);
        // 10 of the 20 ticks, not enough to finish the scan.
        useTicks(stack, 10);
        player.func_71034_by();
        assertFalse(scanner.hasMine(stack));

        scanner.func_77659_a(stack, world, player);
        useTicks(stack, Integer.MAX_VALUE);
        Mine worldMine = scanner.getMineDirect(world, stack).orElseThrow();
        // Value before backResource; the next update is expected to show exactly one more.
        int before = worldMine.getResource().getValue();
        worldMine.backResource();

        scanner.func_77663_a(stack, world, player, 0, true);
        assertEquals(before + 1, scanner.getMine(stack).orElseThrow().getResource().getValue());
        // A second change right after is not picked up: the stored value stays at before + 1.
        worldMine.backResource();
        scanner.func_77663_a(stack, world, player, 0, true);
        assertEquals(before + 1, scanner.getMine(stack).orElseThrow().getResource().getValue());
        assertTrue(scanner.hasMine(stack));
    }

    private ItemStack hold(ItemMineScanner scanner)
    {
        ItemStack stack = new ItemStack(scanner);
        player.func_70062_b(0, stack);
        // chunk (2, -2)
        player.func_70012_b(40.5, 64, -20.5, 0, 0);
        return stack;
    }

    /** The host's use ticks: onUsingTick with the ticks left, counting down while the item stays in use. */
    private void useTicks(ItemStack stack, int ticks)
    {
        // Stops as soon as the item leaves use, so a large limit ends early.
        for (int i = 0; i < ticks && player.itemInUse == stack; i++)
        {
            stack.func_77973_b().onUsingTick(stack, player, player.itemInUseCount);
            // The count is lowered only if the item is still in use after the call.
            if (player.itemInUse == stack)
            {
                player.itemInUseCount--;
            }
        }
    }
}
