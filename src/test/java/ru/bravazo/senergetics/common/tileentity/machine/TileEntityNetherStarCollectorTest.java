/*
 * Tests the nether star collector by giving it EU one tick at a time and reading its slots. Skulls
 * go into slots 0 to 2 and soul sand into slots 3 to 6, as the tests place them, and stars land in
 * slots 7 to 10. One run takes 3 skulls and 4 soul sand over 60 ticks. The tests cover a full run,
 * wrong or short inputs and the loss of progress, full outputs, and progress restored from NBT.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockNetherStarCollectorNew;
import ru.bravazo.senergetics.common.inventory.container.ContainerNetherStarCollector;

class TileEntityNetherStarCollectorTest extends ModTest
{
    private static ItemStack witherSkulls(int size)
    {
        // Damage 1 is the skull kind the collector takes; a later test shows that damage 0 is
        // refused.
        return new ItemStack(Items.field_151144_bL, size, 1);
    }

    private static ItemStack soulSand(int size)
    {
        return new ItemStack(Blocks.field_150425_aM, size);
    }

    /**
     * Gives 32 EU before every world tick, more than the 20 EU per tick a run uses, so the count
     * of ticks passed to feed sets the progress.
     */
    private void feed(TileEntityNetherStarCollector collector, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            collector.injectEnergy(ForgeDirection.UNKNOWN, 32, 32);
            world.tick();
        }
    }

    private static void assertStars(int size, ItemStack stack)
    {
        // Compares the item only when the stack is non-null, so an empty slot fails this assert
        // instead of throwing. The size check then runs on a stack known to be stars.
        assertSame(Items.field_151156_bN, stack == null ? null : stack.func_77973_b());
        assertEquals(size, stack.field_77994_a);
    }

    /**
     * Checks one full run: 2 + 1 skulls and 5 soul sand give one star and leave 1 soul sand.
     */
    @Test
    void witherSkullsAndSoulSandBecomeANetherStar()
    {
        TileEntityNetherStarCollector collector = place(BlockNetherStarCollectorNew.class, 0, 64, 0);
        // Activating the registered block with the player must open the collector's container,
        // which the next line asserts.
        mod.getRegistry().getBlock(BlockNetherStarCollectorNew.class).func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0);
        ContainerNetherStarCollector container = assertInstanceOf(ContainerNetherStarCollector.class, player.field_71070_bA);
        container.func_75141_a(0, witherSkulls(2));
        container.func_75141_a(1, witherSkulls(1));
        container.func_75141_a(3, soulSand(5));
        // Config default: 60 ticks at 20 EU.
        feed(collector, 59);
        assertNull(collector.func_70301_a(7));
        feed(collector, 1);
        assertStars(1, collector.func_70301_a(7));
        assertNull(collector.func_70301_a(0));
        assertNull(collector.func_70301_a(1));
        // 5 - 4 = 1 soul sand left.
        assertEquals(1, collector.func_70301_a(3).field_77994_a);
        assertEquals(true, collector.isContainsStars());
    }

    /**
     * Checks that no EU, the wrong skull, or too little soul sand makes nothing, and that taking
     * out an input resets progress.
     */
    @Test
    void wrongOrTooFewInputsMakeNothingAndResetProgress()
    {
        TileEntityNetherStarCollector collector = place(BlockNetherStarCollectorNew.class, 0, 64, 0);
        // EU is needed for every tick.
        collector.func_70299_a(0, witherSkulls(3));
        collector.func_70299_a(3, soulSand(4));
        // No energy was given, so 100 ticks bring neither progress nor output.
        world.tick(100);
        assertNull(collector.func_70301_a(7));
        assertEquals(0, collector.getProcessingTicks());
        // Plain skeleton skulls (damage 0) are no wither skulls.
        collector.func_70299_a(0, new ItemStack(Items.field_151144_bL, 3, 0));
        collector.func_70299_a(3, soulSand(4));
        // 80 fed ticks would be more than enough for a run, so an empty slot 7 means the damage-0
        // skulls were refused.
        feed(collector, 80);
        assertNull(collector.func_70301_a(7));
        collector.func_70299_a(0, witherSkulls(3));
        // 3 skulls but only 3 soul sand, one short of the 4 a run needs.
        collector.func_70299_a(3, soulSand(3));
        feed(collector, 80);
        assertNull(collector.func_70301_a(7));
        // Progress made is lost when an input is taken out.
        collector.func_70299_a(4, soulSand(1));
        feed(collector, 30);
        assertEquals(30, collector.getProcessingTicks());
        // Emptying slot 4 drops the soul sand back to 3, and one tick later progress is 0.
        collector.func_70299_a(4, null);
        feed(collector, 1);
        assertEquals(0, collector.getProcessingTicks());
    }

    /**
     * Checks that output is still placed when only slot 10 has room, and that all work stops once
     * every star slot is full.
     */
    @Test
    void fullOutputsStopTheWork()
    {
        TileEntityNetherStarCollector collector = place(BlockNetherStarCollectorNew.class, 0, 64, 0);
        collector.func_70299_a(0, witherSkulls(3));
        collector.func_70299_a(3, soulSand(4));
        for (int slot = 7; slot < 11; slot++)
        {
            // Slots 7 to 9 are full at 64, and slot 10 holds 63, which leaves room for exactly one
            // star.
            collector.func_70299_a(slot, new ItemStack(Items.field_151156_bN, slot == 10 ? 63 : 64));
        }
        feed(collector, 60);
        // The first run fills slot 10 to 64 and uses the skulls, so now every output slot is full.
        assertStars(64, collector.func_70301_a(10));
        assertNull(collector.func_70301_a(0));
        collector.func_70299_a(0, witherSkulls(3));
        collector.func_70299_a(3, soulSand(4));
        // The stored energy is recorded so that the next 60 ticks can show that nothing is spent.
        double stored = collector.getEnergyStored();
        feed(collector, 60);
        // All four outputs full: inputs stay and no EU is used.
        assertEquals(3, collector.func_70301_a(0).field_77994_a);
        // All 60 × 32 = 1920 EU fed is stored unspent.
        assertEquals(stored + 60 * 32, collector.getEnergyStored());
    }

    /**
     * Checks that progress written to NBT is read by a second collector, and that the run then
     * finishes at the 60th tick.
     */
    @Test
    void savedProgressIsLoaded()
    {
        TileEntityNetherStarCollector collector = place(BlockNetherStarCollectorNew.class, 0, 64, 0);
        collector.func_70299_a(2, witherSkulls(3));
        // The inputs sit in slots 2 and 6, the outer ends of the skull and soul sand ranges, and
        // the loaded copy must still use them.
        collector.func_70299_a(6, soulSand(4));
        feed(collector, 50);
        NBTTagCompound nbt = new NBTTagCompound();
        collector.func_145841_b(nbt);

        // The second collector stands at 2,64,0, clear of the first, and takes the first one's
        // inventory and progress from the NBT.
        TileEntityNetherStarCollector loaded = place(BlockNetherStarCollectorNew.class, 2, 64, 0);
        loaded.func_145839_a(nbt);
        assertEquals(50, loaded.getProcessingTicks());
        // 50 saved ticks plus 9 makes 59, still one short, and one more tick makes the star.
        feed(loaded, 9);
        assertNull(loaded.func_70301_a(7));
        feed(loaded, 1);
        assertStars(1, loaded.func_70301_a(7));
    }
}
