/*
 * Tests the refrigerant factory, which takes water in from buckets or fluid input, turns it into
 * distilled water, then turns distilled water and lapis dust into coolant, which fills empty
 * cells. Slots are water bucket 0, empty cells 1, empty buckets out 2, coolant cells out 3 and
 * lapis dust 4. Tanks are sometimes filled directly to skip the slow distilling step. Each run
 * tick first injects 40 EU at 128 V.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ic2.core.Ic2Items;
import ic2.core.init.BlocksItems;
import ic2.core.init.InternalName;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.BlockRefrigerantFactoryNew;

/** Default config: 1 mB water -> 1 mB distilled per 100 ticks; 1000 mB distilled + 4 lapis dust -> 1000 mB coolant per 100 ticks. */
class RefrigerantFactoryTest extends ModTest
{
    private static final int X = 0, Y = 64, Z = 0;

    /** A water bucket becomes distilled water, then coolant, which fills an empty cell. */
    @Test
    void makesCoolantCellsFromWater()
    {
        TileEntityRefrigerantFactory tile = place(BlockRefrigerantFactoryNew.class, X, Y, Z);
        tile.func_70299_a(0, new ItemStack(Items.field_151131_as));
        tile.func_70299_a(1, cells(2));
        tile.func_70299_a(4, lapis(5));

        // One tick pours the bucket's 1000 mB into the water tank and moves the empty bucket to
        // slot 2.
        run(tile, 1);
        assertEquals(1000, tile.getWaterTank().getFluidAmount());
        assertEquals(Items.field_151133_ar, tile.func_70301_a(2).func_77973_b(), "the empty bucket comes out");

        // Allows 101 ticks for each of the 1000 mB, plus 150 spare, then the single coolant batch
        // uses 4 of the 5 lapis and fills one of the two cells.
        run(tile, 1000 * 101 + 150);
        assertEquals(0, tile.getWaterTank().getFluidAmount());
        assertEquals(0, tile.getDistilledWaterTank().getFluidAmount());
        assertEquals(0, tile.getCoolantTank().getFluidAmount());
        assertEquals(1, tile.func_70301_a(4).field_77994_a, "4 lapis dust used");
        assertEquals(1, tile.func_70301_a(1).field_77994_a, "one empty cell used");
        assertEquals(Ic2Items.coolantCell.func_77973_b(), tile.func_70301_a(3).func_77973_b());
        assertEquals(1, tile.func_70301_a(3).field_77994_a);
    }

    @Test
    void coolantNeedsLapisAndWaitsForCellsAndRoom()
    {
        TileEntityRefrigerantFactory tile = place(BlockRefrigerantFactoryNew.class, X, Y, Z);
        // The fluid input accepts only water, so 1000 mB of lava is refused.
        assertEquals(0, tile.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.LAVA, 1000), true), "water only");
        tile.getDistilledWaterTank().fill(new FluidStack(BlocksItems.getFluid(InternalName.fluidDistilledWater), 2000), true);
        tile.func_70299_a(4, lapis(3));
        // A batch needs 4 lapis dust, so with 3 the 2000 mB of distilled water is left alone.
        run(tile, 300);
        assertEquals(2000, tile.getDistilledWaterTank().getFluidAmount(), "3 lapis dust are not enough");

        tile.func_70299_a(4, lapis(8));
        // With 8 lapis both 1000 mB batches run, but slot 3 is a full stack of 64 coolant cells,
        // so the 2000 mB of coolant stays in its tank.
        tile.func_70299_a(3, new ItemStack(Ic2Items.coolantCell.func_77973_b(), 64, Ic2Items.coolantCell.func_77960_j()));
        run(tile, 250);
        assertEquals(0, tile.getDistilledWaterTank().getFluidAmount());
        assertNull(tile.func_70301_a(4));
        assertEquals(2000, tile.getCoolantTank().getFluidAmount(), "no cells, full output: coolant stays");
        // A simulated drain shows that all 2000 mB can be taken out through fluid handling.
        assertEquals(2000, tile.drain(ForgeDirection.UNKNOWN, 5000, false).amount, "pipes can take the coolant");

        tile.func_70299_a(3, null);
        // Once slot 3 is empty, one empty cell is filled within 5 ticks, taking 1000 mB from the
        // tank.
        tile.func_70299_a(1, cells(1));
        run(tile, 5);
        assertEquals(1000, tile.getCoolantTank().getFluidAmount());
        assertEquals(1, tile.func_70301_a(3).field_77994_a);
        assertNull(tile.func_70301_a(1));
    }

    @Test
    void tanksSurviveSaveAndLoad()
    {
        TileEntityRefrigerantFactory tile = place(BlockRefrigerantFactoryNew.class, X, Y, Z);
        tile.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 500), true);
        tile.getDistilledWaterTank().fill(new FluidStack(BlocksItems.getFluid(InternalName.fluidDistilledWater), 1200), true);
        tile.getCoolantTank().fill(new FluidStack(BlocksItems.getFluid(InternalName.fluidCoolant), 300), true);
        tile.func_70299_a(4, lapis(4));

        // The reloaded factory keeps all three tank amounts.
        TileEntityRefrigerantFactory loaded = reload(tile, new TileEntityRefrigerantFactory());
        assertEquals(500, loaded.getWaterTank().getFluidAmount());
        assertEquals(1200, loaded.getDistilledWaterTank().getFluidAmount());
        assertEquals(300, loaded.getCoolantTank().getFluidAmount());

        run(loaded, 102);
        // In 102 ticks one batch turns 1000 of the 1200 mB distilled and the 4 lapis into coolant
        // (300 + 1000 = 1300); the distilled tank is checked loosely because water may be
        // distilled meanwhile.
        assertEquals(1300, loaded.getCoolantTank().getFluidAmount(), "the loaded factory goes on converting");
        assertTrue(loaded.getDistilledWaterTank().getFluidAmount() < 210);
        assertNull(loaded.func_70301_a(4));
    }

    @Test
    void batchesWaitForRoomAndBucketsStackOnlyToTheirLimit()
    {
        TileEntityRefrigerantFactory tile = place(BlockRefrigerantFactoryNew.class, X, Y, Z);
        // Leaves only 500 mB of room, too little for a 1000 mB batch, so no distilled water or
        // lapis is used.
        int coolant = tile.getCoolantTank().getCapacity() - 500;
        tile.getCoolantTank().fill(new FluidStack(BlocksItems.getFluid(InternalName.fluidCoolant), coolant), true);
        tile.getDistilledWaterTank().fill(new FluidStack(BlocksItems.getFluid(InternalName.fluidDistilledWater), 1000), true);
        tile.func_70299_a(4, lapis(4));
        run(tile, 102);
        assertEquals(1000, tile.getDistilledWaterTank().getFluidAmount(), "no room for 1000 mB of coolant: nothing used");
        assertEquals(4, tile.func_70301_a(4).field_77994_a);
        assertEquals(coolant, tile.getCoolantTank().getFluidAmount());

        tile.func_70299_a(0, new ItemStack(Items.field_151131_as));
        tile.func_70299_a(2, new ItemStack(Items.field_151133_ar, 16));
        run(tile, 1);
        // Slot 2 already holds 16 empty buckets, the bucket stack limit, so the water bucket
        // cannot be emptied and stays in slot 0.
        assertEquals(16, tile.func_70301_a(2).field_77994_a, "buckets stack to 16");
        assertEquals(Items.field_151131_as, tile.func_70301_a(0).func_77973_b(), "the water bucket waits");
    }

    private static ItemStack cells(int size)
    {
        // Builds the stack from IC2's item template with its damage value, so it matches the item
        // the factory expects; lapis dust is built the same way.
        return new ItemStack(Ic2Items.cell.func_77973_b(), size, Ic2Items.cell.func_77960_j());
    }

    private static ItemStack lapis(int size)
    {
        return new ItemStack(Ic2Items.lapiDust.func_77973_b(), size, Ic2Items.lapiDust.func_77960_j());
    }

    private void run(TileEntityRefrigerantFactory tile, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            tile.injectEnergy(ForgeDirection.UNKNOWN, 40, 128);
            world.tick();
        }
    }
}
