/*
 * Tests the thermal centrifuge tile, whose heat rises one point a tick while a redstone block sits
 * beside it and falls a point a tick without one. An input is taken into a task that releases its
 * outputs only once heat passes the recipe's minimum, and only while there is room in slots 3-14.
 * run injects 40 EU at 128 before each world tick. The tests also check sided slot access and that
 * heat and tasks survive a save and load.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockThermalCentrifugeNew;

/** Default config: max heat 5000, +1 heat per tick, 150 ticks; recipe stone -> grass + sand above 2500 heat. */
class ThermalCentrifugeTest extends ModTest
{
    private static final int X = 0, Y = 64, Z = 0;

    /** With redstone on, heat rises and the recipe's outputs come once heat passes its minimum. */
    @Test
    void heatsUpAndSeparatesStone()
    {
        TileEntityThermalCentrifuge tile = place(BlockThermalCentrifugeNew.class, X, Y, Z);
        // The redstone block is placed on the side at X + 1; in the second test it goes above, at
        // Y + 1.
        world.func_147449_b(X + 1, Y, Z, Blocks.field_150451_bX);
        tile.func_70299_a(0, new ItemStack(Blocks.field_150348_b, 2));

        // At 1 heat a tick, 2400 ticks bring heat to about 2400, still under the recipe's 2500, so
        // no output may appear yet.
        run(tile, 2400);
        assertTrue(tile.getHeatComponent().getHeat() > 2300);
        assertEquals(1, tile.func_70301_a(0).field_77994_a, "one stone taken into a task");
        assertEquals(List.of(), outputs(tile), "heat below the recipe's minimum");

        // 300 more ticks bring heat to about 2700, past 2500, so grass and sand come out.
        run(tile, 300);
        assertEquals(List.of(Blocks.field_150349_c, Blocks.field_150354_m), outputs(tile));
    }

    @Test
    void needsRedstoneAndCoolsWithoutIt()
    {
        TileEntityThermalCentrifuge tile = place(BlockThermalCentrifugeNew.class, X, Y, Z);
        tile.func_70299_a(0, new ItemStack(Blocks.field_150348_b));
        run(tile, 300);
        // With no redstone block nearby, heat stays exactly 0 and the stone is not taken.
        assertEquals(0.0, tile.getHeatComponent().getHeat());
        assertEquals(1, tile.func_70301_a(0).field_77994_a);

        world.func_147449_b(X, Y + 1, Z, Blocks.field_150451_bX);
        run(tile, 1010);
        double heat = tile.getHeatComponent().getHeat();
        // 1010 ticks at 1 heat a tick give about 1000; the range allows for the ticks it takes to
        // start.
        assertTrue(heat >= 990 && heat <= 1010, "heat " + heat);
        world.func_147468_f(X, Y + 1, Z);
        // 110 ticks without redstone should remove more than 90 heat.
        run(tile, 110);
        assertTrue(tile.getHeatComponent().getHeat() < heat - 90, "cools by 1 a tick without redstone");

        // only recipe inputs go into slots 0-2; only slots 3-14 give items out
        assertTrue(tile.func_102007_a(1, new ItemStack(Blocks.field_150348_b), 0));
        assertFalse(tile.func_102007_a(1, new ItemStack(Blocks.field_150346_d), 0));
        assertFalse(tile.func_102007_a(3, new ItemStack(Blocks.field_150348_b), 0));
        assertTrue(tile.func_102008_b(14, null, 0));
        // Slot 15 lies past the last output slot, 14, so nothing may be extracted from it.
        assertFalse(tile.func_102008_b(15, null, 0));
    }

    @Test
    void savedTaskAndHeatSurviveLoadingAndWaitForRoom()
    {
        TileEntityThermalCentrifuge tile = place(BlockThermalCentrifugeNew.class, X, Y, Z);
        world.func_147449_b(X + 1, Y, Z, Blocks.field_150451_bX);
        // Every output slot is filled with cobblestone, so the task cannot release grass or sand.
        for (int slot = 3; slot < 15; slot++)
        {
            tile.func_70299_a(slot, new ItemStack(Blocks.field_150347_e, 64));
        }
        tile.func_70299_a(0, new ItemStack(Blocks.field_150348_b));
        // 2700 ticks take heat past 2500, so the task is finished but still holds its outputs.
        run(tile, 2700);
        assertNull(tile.func_70301_a(0));
        assertEquals(1, tile.getTasks().size(), "outputs wait in the task while every slot is full");

        TileEntityThermalCentrifuge loaded = reload(tile, new TileEntityThermalCentrifuge());
        assertEquals(tile.getHeatComponent().getHeat(), loaded.getHeatComponent().getHeat());
        assertEquals(1, loaded.getTasks().size());

        // Freeing slots 5 and 9 gives exactly two places, and the asserts expect grass in the
        // first and sand in the second.
        loaded.func_70299_a(5, null);
        loaded.func_70299_a(9, null);
        run(loaded, 20);
        assertEquals(Blocks.field_150349_c, Block.func_149634_a(loaded.func_70301_a(5).func_77973_b()));
        assertEquals(Blocks.field_150354_m, Block.func_149634_a(loaded.func_70301_a(9).func_77973_b()));
        assertEquals(0, loaded.getTasks().size());
    }

    /** Blocks found in the output slots 3-14 other than the cobblestone used to fill them. */
    private static List<Block> outputs(TileEntityThermalCentrifuge tile)
    {
        // Cobblestone is skipped because it was used only to fill the slots; each real output is
        // asserted to be a single item.
        List<Block> blocks = new ArrayList<>();
        for (int slot = 3; slot < 15; slot++)
        {
            ItemStack stack = tile.func_70301_a(slot);
            if (stack != null && Block.func_149634_a(stack.func_77973_b()) != Blocks.field_150347_e)
            {
                assertEquals(1, stack.field_77994_a);
                blocks.add(Block.func_149634_a(stack.func_77973_b()));
            }
        }
        return blocks;
    }

    private void run(TileEntityThermalCentrifuge tile, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            tile.injectEnergy(ForgeDirection.UNKNOWN, 40, 128);
            world.tick();
        }
    }
}
