/*
 * Drives the advanced and industrial replicators inside the ModTest world by placing their blocks,
 * opening their screen as the test player and sending network messages as that player. It ticks
 * the world while topping up EU on each tick. The tests cover scanning an item into a pattern,
 * moving patterns through a drive item, binding and enabling patterns, and copying from UU matter
 * while checking how much matter is used. They also cover a full output slot and resuming a copy
 * after a save and load. A replicator's screen must be open before send, because messages only act
 * on the replicator the player has open.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.Ic2Items;
import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.machine.BlockReplicatorAdvancedNew;
import ru.bravazo.senergetics.common.block.container.machine.BlockReplicatorIndustrialNew;
import ru.bravazo.senergetics.common.item.tool.ItemAdvancedPatternDrive;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.senergetics.manager.network.MessageReplicatorBindingPatternSet;
import ru.bravazo.senergetics.manager.network.MessageReplicatorBindingToggle;
import ru.bravazo.senergetics.manager.network.MessageReplicatorDrive;
import ru.bravazo.senergetics.manager.pattern.AdvancedPattern;

/** Default config: one pattern "dirt" of 1000 matter (1000 mB UU), 0.0001 bucket UU per tick, 100 ticks to scan. */
class ReplicatorTest extends ModTest
{
    /**
     * At 0.0001 bucket (0.1 mB) per tick, one 1000 mB copy takes 10,000 ticks; the extra 50 ticks
     * leave room for start-up.
     */
    private static final int COPY_TICKS = 10_050;

    /** The advanced scans dirt, writes it to a drive; the industrial reads the drive; both copy their bound pattern. */
    @Test
    void scanDriveBindAndCopy()
    {
        TileEntityReplicatorAdvanced advanced = place(BlockReplicatorAdvancedNew.class, 0, 64, 0);
        open(0, 64, 0);
        advanced.func_70299_a(3, dirt(1));
        // The 105 ticks are the 100 scan ticks plus a few spare.
        run(105, advanced);
        assertTrue(advanced.getStorage().hasPattern(dirtPattern()), "dirt scanned into a pattern");

        ItemStack drive = new ItemStack(GameRegistry.findItem(SEnergetics.MOD_ID, "advanced_pattern_drive"));
        advanced.func_70299_a(2, drive);
        send(new MessageReplicatorDrive(MessageReplicatorDrive.Type.WRITE));
        assertTrue(((ItemAdvancedPatternDrive) drive.func_77973_b()).getPatternStorage(drive).hasPattern(dirtPattern()));
        // Emptying the storage before READ proves that the pattern found next came from the drive
        // and was not left over.
        advanced.getStorage().clear();
        send(new MessageReplicatorDrive(MessageReplicatorDrive.Type.READ));
        assertTrue(advanced.getStorage().hasPattern(dirtPattern()), "read back from the drive");
        bindAndEnable(advanced, 0);

        // The industrial sits two blocks away and is given the same drive stack that the advanced
        // wrote to.
        TileEntityReplicatorIndustrial industrial = place(BlockReplicatorIndustrialNew.class, 2, 64, 0);
        industrial.func_70299_a(2, drive);
        open(2, 64, 0);
        // One tick is enough for the industrial to pick up the patterns on the drive in its slot
        // 2.
        run(1, industrial);
        assertTrue(industrial.getStorage().hasPattern(dirtPattern()), "the industrial reads the drive");
        bindAndEnable(industrial, 0);

        // Two UU cells feed the advanced's tank through slot 0, while the industrial is filled
        // directly with 2000 mB.
        advanced.func_70299_a(0, new ItemStack(Ic2Items.uuMatterCell.func_77973_b(), 2, Ic2Items.uuMatterCell.func_77960_j()));
        industrial.fill(ForgeDirection.UNKNOWN, uu(2000), true);
        run(COPY_TICKS, advanced, industrial);
        assertEquals(2, advanced.func_70301_a(1).field_77994_a, "UU cells emptied into the tank");
        // Binding 0 outputs to slot 4 on the advanced and to slot 3 on the industrial; the
        // industrial uses slot 3 plus the binding index, as in the save test.
        assertDirt(advanced.func_70301_a(4));
        assertDirt(industrial.func_70301_a(3));
    }

    @Test
    void scanningAndBindingRules()
    {
        TileEntityReplicatorAdvanced tile = place(BlockReplicatorAdvancedNew.class, 0, 64, 0);
        open(0, 64, 0);
        tile.func_70299_a(3, new ItemStack(Blocks.field_150348_b));
        // 150 ticks is more than the 100 scan ticks, so an empty storage here means stone was
        // rejected and not merely slow.
        run(150, tile);
        assertTrue(tile.getStorage().isEmpty(), "stone has no pattern");

        tile.func_70299_a(3, dirt(1));
        run(50, tile);
        // Dirt has had 50 ticks; taking it out for one tick should drop that progress.
        tile.func_70299_a(3, null);
        run(1, tile);
        tile.func_70299_a(3, dirt(1));
        // After going back in, dirt has 60 ticks, still under 100, so an empty storage shows the
        // 50 earlier ticks were lost.
        run(60, tile);
        assertTrue(tile.getStorage().isEmpty(), "taking the item out restarts the scan");
        // 60 + 45 = 105 ticks since the item went back in, which passes the 100 needed for the
        // scan.
        run(45, tile);
        assertEquals(1, tile.getStorage().size());

        PatternBinding binding = tile.getBindingManager().getBinding(0);
        send(new MessageReplicatorBindingToggle(binding, true));
        assertFalse(binding.isEnabled(), "a binding without a pattern cannot be enabled");
        // An unknown pattern name leaves the binding without a pattern instead of failing the
        // message.
        send(new MessageReplicatorBindingPatternSet(binding, "no-such-pattern"));
        assertFalse(binding.hasPattern());
        bindAndEnable(tile, 0);
        // Sending the same pattern again to an enabled binding still switches it off.
        send(new MessageReplicatorBindingPatternSet(binding, "dirt"));
        assertFalse(binding.isEnabled(), "setting a pattern disables the binding");

        // a disabled binding copies nothing and uses no matter
        tile.fill(ForgeDirection.UNKNOWN, uu(1000), true);
        // 200 ticks would draw 20 mB from an active binding, so an unchanged 1000 mB shows nothing
        // was consumed.
        run(200, tile);
        assertEquals(1000, tile.getMatterTank().getFluidAmount());

        // messages reach only the replicator whose screen the player has open
        player.func_71053_j();
        send(new MessageReplicatorBindingToggle(binding, true));
        assertFalse(binding.isEnabled());
    }

    @Test
    void usesPatternsUuAndWaitsWhileOutputIsFull()
    {
        TileEntityReplicatorAdvanced tile = place(BlockReplicatorAdvancedNew.class, 0, 64, 0);
        open(0, 64, 0);
        // Adding the pattern straight to storage skips the 100-tick scan.
        tile.getStorage().addPattern(dirtPattern());
        bindAndEnable(tile, 0);
        assertEquals(0, tile.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 1000), true), "only UU matter");
        // A simulated fill of 100,000 mB reports exactly the tank capacity and stores nothing,
        // because doFill is false.
        assertEquals(0, tile.fill(ForgeDirection.UNKNOWN, uu(100_000), false) - tile.getMatterTank().getCapacity());
        // The tank is still empty here, so 100 ticks with an enabled binding must produce no
        // output.
        run(100, tile);
        assertNull(tile.func_70301_a(4), "no matter, no copy");

        // A full stack of 64 dirt in the output slot leaves no room for a copy.
        tile.func_70299_a(4, dirt(64));
        tile.fill(ForgeDirection.UNKNOWN, uu(2500), true);
        assertNull(tile.drain(ForgeDirection.UNKNOWN, 100, true), "UU cannot be pulled out");
        // Twice the copy time with 2500 mB in the tank: if a second copy had started while
        // waiting, more than one copy's matter would be gone.
        run(COPY_TICKS * 2, tile);
        assertUsedOneCopy(2500, tile);
        assertEquals(64, tile.func_70301_a(4).field_77994_a);

        tile.func_70299_a(4, null);
        // Once the slot is free, a single tick delivers the copy that was held back.
        run(1, tile);
        assertDirt(tile.func_70301_a(4));
    }

    @Test
    void savedMidCopyResumesAfterLoading()
    {
        TileEntityReplicatorIndustrial tile = place(BlockReplicatorIndustrialNew.class, 0, 64, 0);
        open(0, 64, 0);
        tile.getStorage().addPattern(dirtPattern());
        // Binding 2 is used so that the output lands in slot 3 + 2 = 5, which checks the
        // index-to-slot mapping.
        bindAndEnable(tile, 2);
        tile.fill(ForgeDirection.UNKNOWN, uu(2000), true);
        // Half the copy time uses about 500 of the 2000 mB, leaving roughly 1500, which falls
        // inside the range checked below.
        run(COPY_TICKS / 2, tile);
        int left = tile.getMatterTank().getFluidAmount();
        assertTrue(left > 1000 && left < 2000);

        // The saved state is loaded into a fresh industrial instance, and the checks below read
        // only that instance.
        TileEntityReplicatorIndustrial loaded = reload(tile, new TileEntityReplicatorIndustrial());
        assertTrue(loaded.getStorage().hasPattern(dirtPattern()));
        PatternBinding binding = loaded.getBindingManager().getBinding(2);
        assertEquals(dirtPattern(), binding.getPattern());
        assertTrue(binding.isEnabled());
        assertEquals(left, loaded.getMatterTank().getFluidAmount());

        // The loop ticks until slot 5 fills, capped at the remaining half plus 10 ticks so a
        // stalled copy fails the test instead of looping.
        for (int i = 0; i < COPY_TICKS / 2 + 10 && loaded.func_70301_a(3 + 2) == null; i++)
        {
            run(1, loaded);
        }
        assertDirt(loaded.func_70301_a(3 + 2));
        // Across the save and load, the total used from the 2000 mB must still be one copy.
        assertUsedOneCopy(2000, loaded);
    }

    /** 1000 matter is 1000 mB; summing 0.0001 per tick in doubles may buy one more millibucket. */
    @Test
    void fullStackOfEmptyCellsStopsEmptyingCapsules()
    {
        TileEntityReplicatorAdvanced tile = place(BlockReplicatorAdvancedNew.class, 0, 64, 0);
        // Slot 1 gets a full stack of empty cells, sized to the stack's maximum, so an emptied
        // capsule would have nowhere to go.
        ItemStack empty = Ic2Items.cell.func_77946_l();
        empty.field_77994_a = empty.func_77976_d();
        tile.func_70299_a(1, empty);
        tile.func_70299_a(0, Ic2Items.uuMatterCell.func_77946_l());
        // After one tick the UU cell stays in slot 0 and the tank stays at 0, because there was no
        // room for its empty cell.
        run(1, tile);
        assertEquals(empty.func_77976_d(), tile.func_70301_a(1).field_77994_a);
        assertNotNull(tile.func_70301_a(0));
        assertEquals(0, tile.getMatterTank().getFluidAmount());
    }

    private static void assertUsedOneCopy(int filled, TileEntityReplicator<?, ?> tile)
    {
        // Matter used is the amount filled minus what is left; for example, 2500 filled with 1500
        // left gives 1000.
        int used = filled - tile.getMatterTank().getFluidAmount();
        // 1001 is accepted because adding 0.0001 per tick in doubles can overshoot by one
        // millibucket.
        assertTrue(used == 1000 || used == 1001, "used " + used + " mB");
    }

    private void bindAndEnable(TileEntityReplicator<?, ?> tile, int index)
    {
        // The pattern is set before the toggle, because a binding without a pattern refuses to be
        // enabled and setting a pattern switches the binding off.
        PatternBinding binding = tile.getBindingManager().getBinding(index);
        send(new MessageReplicatorBindingPatternSet(binding, "dirt"));
        send(new MessageReplicatorBindingToggle(binding, true));
        assertEquals(dirtPattern(), binding.getPattern());
        assertTrue(binding.isEnabled());
    }

    private static AdvancedPattern dirtPattern()
    {
        // orElseThrow fails the test outright if the config has no pattern named dirt.
        return mod.getRegistry().getAdvancedReplicatorManager().findPattern("dirt").orElseThrow();
    }

    private static ItemStack dirt(int size)
    {
        return new ItemStack(Blocks.field_150346_d, size);
    }

    private static FluidStack uu(int amount)
    {
        return new FluidStack(BlocksItems.getFluid(InternalName.fluidUuMatter), amount);
    }

    private static void assertDirt(ItemStack stack)
    {
        assertNotNull(stack);
        assertEquals(Blocks.field_150346_d, Block.func_149634_a(stack.func_77973_b()));
        assertEquals(1, stack.field_77994_a);
    }

    private void open(int x, int y, int z)
    {
        // Activates the block at the given position as the player and asserts that it handled the
        // click; this opens the screen that later messages are routed to.
        assertTrue(world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 0, 0, 0, 0));
    }

    private void send(IMessage message)
    {
        // The client player is set so that the message is sent as that player.
        FMLCommonHandler.instance().setClientPlayer(player);
        try
        {
            mod.getNetworkManager().sendToServer(message);
        }
        finally
        {
            // The client player is cleared in finally so that a throwing send cannot leave it set
            // for later code.
            FMLCommonHandler.instance().setClientPlayer(null);
        }
    }

    private void run(int ticks, TileEntityReplicator<?, ?>... tiles)
    {
        for (int i = 0; i < ticks; i++)
        {
            for (TileEntityReplicator<?, ?> tile : tiles)
            {
                // Each tile gets 1024 EU at 512 before every world tick, so the test is not
                // limited by energy.
                tile.injectEnergy(ForgeDirection.UNKNOWN, 1024, 512);
            }
            world.tick();
        }
    }
}
