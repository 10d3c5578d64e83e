/*
 * Tests the UU matter fluid generator. Injected EU is turned into fluid in cycles of a configured
 * size, the tank fills empty cells taken from slot 0 into slot 1, scrap in slot 2 raises the
 * energy credited per EU, and outside pipes may only drain the tank. withConfig replaces the
 * generator's tank capacity, fluid per cycle and energy per cycle on the shared config entry for
 * one test body, then puts the old values back. Some tiles are saved and reloaded to check what
 * persists.
 */
package ru.bravazo.senergetics.common.tileentity.machine.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ic2.core.Ic2Items;
import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;

import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.generator.fluid.BlockGeneratorFluidMatterNew;
import ru.bravazo.senergetics.common.tileentity.machine.generator.fluid.TileEntityGeneratorFluidMatter;
import ru.bravazo.senergetics.config.property.PropertyLiquidGenerator;

class TileEntityGeneratorFluidTest extends ModTest
{
    /** EU in makes UU matter in the tank; an empty cell put in slot 0 through the screen comes out filled. */
    @Test
    void matterGeneratorMakesFluidAndFillsCells()
    {
        // Settings here are a 10000 mB tank, 500 mB per cycle and 10000 EU per cycle.
        withConfig(10_000, 500, 10_000, () -> {
            TileEntityGeneratorFluidMatter generator = place(BlockGeneratorFluidMatterNew.class, 0, 64, 0);
            // The block's activation must succeed, opening the screen whose container the player
            // then holds; the cells enter slot 0 through that container.
            assertTrue(world.func_147439_a(0, 64, 0).func_149727_a(world, 0, 64, 0, player, 0, 0, 0, 0));
            Container container = player.field_71070_bA;
            container.func_75139_a(0).func_75215_d(cells(Ic2Items.cell, 2));

            for (int tick = 0; tick < 3; tick++)
            {
                // Each 10000 EU packet is taken whole (0 is returned) and pays for exactly one 500
                // mB cycle.
                assertEquals(0, generator.injectEnergy(ForgeDirection.UNKNOWN, 10_000, 512));
                world.tick();
            }
            // 3 cycles of 500 mB, 1000 mB went into one cell.
            assertEquals(500, generator.getFluidTank().getFluidAmount());
            assertSame(Ic2Items.uuMatterCell.func_77973_b(), generator.func_70301_a(1).func_77973_b());
            assertEquals(1, generator.func_70301_a(1).field_77994_a);
            // Of the two empty cells only one was filled, since the 500 mB left is less than the
            // 1000 a cell takes.
            assertEquals(1, generator.func_70301_a(0).field_77994_a);

            // A full stack of filled cells in slot 1 takes no more: the cell waits in slot 0.
            generator.func_70299_a(1, cells(Ic2Items.uuMatterCell, 64));
            // This packet adds 500 mB to reach 1000, enough for another cell, so the cell waits
            // because slot 1 is full, not for lack of fluid.
            generator.injectEnergy(ForgeDirection.UNKNOWN, 10_000, 512);
            world.tick();
            assertEquals(64, generator.func_70301_a(1).field_77994_a);
            assertEquals(1, generator.func_70301_a(0).field_77994_a);
        });
    }

    @Test
    void scrapBonusRaisesStoredEnergy()
    {
        TileEntityGeneratorFluidMatter generator = place(BlockGeneratorFluidMatterNew.class, 0, 64, 0);
        // Two of the three scrap are taken, raising the store from 0 to 5000 to 10000; the third
        // stays because the store is no longer below 10000.
        generator.func_70299_a(2, cells(Ic2Items.scrap, 3));
        world.tick(3);
        // 5000 amplification per scrap, refilled only while below 10000.
        assertEquals(10_000, generator.getScrap());
        assertEquals(1, generator.func_70301_a(2).field_77994_a);

        // 100 EU in are credited as 600 and lower the scrap store by 100; after reloading, 10 EU
        // add 60, so the same ratio holds after saving.
        generator.injectEnergy(ForgeDirection.UNKNOWN, 100, 512);
        assertEquals(600, generator.getEnergy(), 1e-9);
        assertEquals(9_900, generator.getScrap());

        // The reloaded tile keeps both the scrap store and the scrap left in slot 2.
        TileEntityGeneratorFluidMatter loaded = reload(generator, new TileEntityGeneratorFluidMatter());
        assertEquals(9_900, loaded.getScrap());
        assertEquals(1, loaded.func_70301_a(2).field_77994_a);
        loaded.injectEnergy(ForgeDirection.UNKNOWN, 10, 512);
        assertEquals(660, loaded.getEnergy(), 1e-9);
    }

    @Test
    void fullTankRefusesEnergyAndStopsGenerating()
    {
        // Settings here are a 1000 mB tank, 600 mB per cycle and 1000 EU per cycle.
        withConfig(1_000, 600, 1_000, () -> {
            TileEntityGeneratorFluidMatter generator = place(BlockGeneratorFluidMatterNew.class, 0, 64, 0);
            // A packet is refused while the buffer is full.
            assertEquals(0, generator.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512));
            // No tick has yet used the first 1000, so a second packet is handed back whole.
            assertEquals(1_000, generator.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512));
            world.tick();
            // One cycle gives 600 mB; the next cycle is capped at the 1000 mB capacity.
            assertEquals(600, generator.getFluidTank().getFluidAmount());
            generator.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
            world.tick();
            assertEquals(1_000, generator.getFluidTank().getFluidAmount());

            // With the tank full, demand is 0, a packet comes back whole and the buffer stays
            // empty.
            assertEquals(0, generator.getDemandedEnergy(), 1e-9);
            assertEquals(1_000, generator.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512));
            assertEquals(0, generator.getEnergy(), 1e-9);
            // The tank refuses fluid from outside but gives its own.
            assertEquals(0, generator.fill(ForgeDirection.UNKNOWN, generator.getFluidTank().getFluid().copy(), true));
            // Draining by amount works from inside: 400 of the 1000 mB come out.
            assertEquals(400, generator.drain(ForgeDirection.UNKNOWN, 400, true).amount);
        });
    }

    @Test
    void cellsAreFilledOnlyIntoAMatchingOutputSlotAndTankIsSaved()
    {
        // 1500 mB per cycle, so a single cycle holds one cell's 1000 mB plus 500.
        withConfig(10_000, 1_500, 10_000, () -> {
            TileEntityGeneratorFluidMatter generator = place(BlockGeneratorFluidMatterNew.class, 0, 64, 0);
            generator.func_70299_a(0, cells(Ic2Items.cell, 1));
            generator.func_70299_a(1, cells(Ic2Items.waterCell, 1));
            generator.injectEnergy(ForgeDirection.UNKNOWN, 10_000, 512);
            world.tick();
            // Slot 1 holds other cells: nothing filled, nothing drained.
            assertEquals(1_500, generator.getFluidTank().getFluidAmount());
            assertEquals(1, generator.func_70301_a(0).field_77994_a);

            // The 1500 mB in the tank survive the reload.
            TileEntityGeneratorFluidMatter loaded = reload(generator, new TileEntityGeneratorFluidMatter());
            assertEquals(1_500, loaded.getFluidTank().getFluidAmount());
            // With a matching filled cell in slot 1, the next tick fills the empty cell: 1500 −
            // 1000 leaves 500 mB, slot 0 is emptied and slot 1 holds 2.
            loaded.func_70299_a(1, cells(Ic2Items.uuMatterCell, 1));
            world.tick();
            assertEquals(500, loaded.getFluidTank().getFluidAmount());
            assertNull(loaded.func_70301_a(0));
            assertEquals(2, loaded.func_70301_a(1).field_77994_a);
        });
    }

    /**
     * All three old values are read before any is changed, and the finally block restores them
     * even when body throws, so no setting outlives the test.
     */
    private void withConfig(int tank, int perCycle, double energy, Runnable body)
    {
        PropertyLiquidGenerator property = mod.getConfig().getMachines().getPropertyFluidGenerator(TileEntityGeneratorFluidMatter.class);
        int oldTank = property.getFluidTankCapacity();
        int oldPerCycle = property.getFluidGenerationForCycle();
        double oldEnergy = property.getEnergyForCycle();
        property.setFluidTankCapacity(tank);
        property.setFluidGenerationForCycle(perCycle);
        property.setEnergyForCycle(energy);
        try
        {
            body.run();
        }
        finally
        {
            property.setFluidTankCapacity(oldTank);
            property.setFluidGenerationForCycle(oldPerCycle);
            property.setEnergyForCycle(oldEnergy);
        }
    }

    @Test
    void pipesDrainOnlyTheGeneratedFluid()
    {
        TileEntityGeneratorFluidMatter generator = place(BlockGeneratorFluidMatterNew.class, 0, 64, 0);
        FluidStack uu = new FluidStack(BlocksItems.getFluid(InternalName.fluidUuMatter), 1000);
        // The tank is filled directly, since the tile's own fill refuses outside fluid.
        generator.getFluidTank().fill(uu, true);
        // A drain request names a fluid; water and a null request both return null and leave the
        // 1000 mB, while a UU request for 100 drains 100.
        assertNull(generator.drain(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 100), true));
        assertNull(generator.drain(ForgeDirection.UNKNOWN, (FluidStack) null, true));
        assertEquals(1000, generator.getFluidTank().getFluidAmount());
        assertEquals(100, generator.drain(ForgeDirection.UNKNOWN, new FluidStack(uu, 100), true).amount);
    }

    /**
     * Turns an Ic2Items template into a stack of the chosen count.
     */
    private static ItemStack cells(ItemStack stack, int size)
    {
        ItemStack copy = stack.func_77946_l();
        copy.field_77994_a = size;
        return copy;
    }
}
