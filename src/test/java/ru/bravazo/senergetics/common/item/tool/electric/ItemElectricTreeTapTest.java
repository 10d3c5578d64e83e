/*
 * Checks the electric tree tap used on IC2 rubber wood columns. One use on a log taps each log in
 * the column whose metadata allows it, gives the rubber to the player and draws 100 EU per tapped
 * log. It stops when the charge runs out and refuses with too little charge or on another block.
 * The helpers charge a stack into the player's slot, build a rubber wood column upward from y 64
 * with given metadata, run the use with the effective side set to server, and count rubber in the
 * inventory.
 */
package ru.bravazo.senergetics.common.item.tool.electric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.api.item.ElectricItem;
import ic2.core.Ic2Items;
import ic2.core.util.StackUtil;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;

class ItemElectricTreeTapTest extends ModTest
{
    /** Right-click rubber wood taps every wet log of the column (rubber to the player), 100 EU per tapped log. */
    @Test
    void tapTakesResinFromColumnForEu()
    {
        ItemElectricTreeTap tap = (ItemElectricTreeTap) GameRegistry.findItem("senergetics", "electric_treetap");
        ItemStack stack = charged(tap, 1000);
        // Metadata 2 and 5 are the logs this test expects to be tapped; the 0 and 1 logs are left
        // unchanged.
        column(new int[]{2, 0, 5, 0, 1});

        assertTrue(useOnServer(tap, stack, 0, 66, 0));

        // Tapped logs gain 6 in metadata: 2 becomes 8 and 5 becomes 11.
        assertEquals(8, world.func_72805_g(0, 64, 0));
        assertEquals(11, world.func_72805_g(0, 66, 0));
        assertEquals(0, world.func_72805_g(0, 65, 0));
        assertEquals(1, world.func_72805_g(0, 68, 0));
        // Two tapped logs at 100 EU each: 1000 - 200 = 800.
        assertEquals(800, ElectricItem.manager.getCharge(stack), 1e-9);
        // 8 rubber in total from the two tapped logs.
        assertEquals(8, rubberHeld());

        // the same logs again: nothing to tap, nothing drawn
        assertTrue(useOnServer(tap, stack, 0, 66, 0));
        assertEquals(800, ElectricItem.manager.getCharge(stack), 1e-9);
        assertEquals(8, rubberHeld());
    }

    @Test
    void tapRefusesWhenEmptyOrNotOnRubberWood()
    {
        ItemElectricTreeTap tap = (ItemElectricTreeTap) GameRegistry.findItem("senergetics", "electric_treetap");
        // 99 EU is one short of the cost of a single log.
        ItemStack stack = charged(tap, 99);
        column(new int[]{2});
        // A different block at (1, 64, 0), also with metadata 2, for the case of using the tap on
        // something other than rubber wood.
        world.func_147449_b(1, 64, 0, Blocks.field_150364_r);
        world.func_72921_c(1, 64, 0, 2, 3);

        assertFalse(useOnServer(tap, stack, 0, 64, 0));
        assertEquals(2, world.func_72805_g(0, 64, 0));

        // Tops up by 1 to exactly 100, enough for one log, so the next refusal is due to the block
        // and not to the charge.
        ElectricItem.manager.charge(stack, 1, Integer.MAX_VALUE, true, false);
        assertFalse(useOnServer(tap, stack, 1, 64, 0));
        assertEquals(2, world.func_72805_g(1, 64, 0));
        // Charge unchanged at 100 after the refused use.
        assertEquals(100, ElectricItem.manager.getCharge(stack), 1e-9);
        assertEquals(0, rubberHeld());
    }

    @Test
    void tapStopsAtTheLogsItsChargePaysFor()
    {
        ItemElectricTreeTap tap = (ItemElectricTreeTap) GameRegistry.findItem("senergetics", "electric_treetap");
        // Charge for exactly one log.
        ItemStack stack = charged(tap, 100);
        column(new int[]{2, 0, 5});

        assertTrue(useOnServer(tap, stack, 0, 64, 0));

        assertEquals(8, world.func_72805_g(0, 64, 0));
        assertEquals(5, world.func_72805_g(0, 66, 0), "no charge left for the second log");
        assertEquals(0, ElectricItem.manager.getCharge(stack), 1e-9);
    }

    private ItemStack charged(ItemElectricTreeTap tap, double eu)
    {
        ItemStack stack = new ItemStack(tap);
        // Tier Integer.MAX_VALUE and ignoring the transfer limit let the whole amount go in at
        // once; the final false makes it a real charge, not a simulation.
        ElectricItem.manager.charge(stack, eu, Integer.MAX_VALUE, true, false);
        player.func_70062_b(0, stack);
        return stack;
    }

    /** Rubber wood from y 64 up, with these metadata values. */
    private void column(int[] metas)
    {
        for (int i = 0; i < metas.length; i++)
        {
            world.func_147449_b(0, 64 + i, 0, StackUtil.getBlock(Ic2Items.rubberWood));
            world.func_72921_c(0, 64 + i, 0, metas[i], 3);
        }
    }

    /** The server thread runs item use. */
    private boolean useOnServer(ItemElectricTreeTap tap, ItemStack stack, int x, int y, int z)
    {
        FMLCommonHandler fml = FMLCommonHandler.instance();
        // The previous side is restored in finally so later code sees the side it had before.
        Side previous = fml.getEffectiveSide();
        fml.setSide(Side.SERVER);
        try
        {
            return tap.func_77648_a(stack, player, world, x, y, z, 4, 0.5f, 0.5f, 0.5f);
        }
        finally
        {
            fml.setSide(previous);
        }
    }

    private int rubberHeld()
    {
        int count = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a)
        {
            // Adds the sizes of non-null stacks whose item is IC2 rubber; empty slots are null.
            count += s != null && s.func_77973_b() == Ic2Items.rubber.func_77973_b() ? s.field_77994_a : 0;
        }
        return count;
    }
}
