/*
 * Tests the cooler. It accepts nitrogen but not water, and while it has EU it turns nitrogen into
 * a cooling buffer in 10 mB units. It spends that buffer on the heat of a neighbouring
 * crystallizer and keeps buffer, tank and energy across save and load. It leaves a filled fluid
 * container in its input while its output slot holds a different item.
 */
package ru.bravazo.senergetics.common.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.BlockCoolerNew;
import ru.bravazo.senergetics.common.block.container.machine.crystallizer.BlockCrystallizerNeutroniumNew;
import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNeutronium;

class TileEntityCoolerTest extends ModTest
{
    /** A powered cooler with nitrogen cools the overheated crystallizer next to it, which works again. */
    @Test
    void coolerCoolsAdjacentCrystallizer()
    {
        // The crystallizer has 2000 mB of neutronium and 1000 EU, and it heats up to 30 and
        // overheats within five ticks. Meanwhile the cooler beside it at x 1 has nitrogen but no
        // EU.
        TileEntityCrystallizerNeutronium crystallizer = place(BlockCrystallizerNeutroniumNew.class, 0, 64, 0);
        crystallizer.fill(ForgeDirection.UNKNOWN, new FluidStack(mod.getRegistry().getFluidNeutronium(), 2_000), true);
        crystallizer.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
        TileEntityCooler cooler = place(BlockCoolerNew.class, 1, 64, 0);
        assertEquals(1_000, cooler.fill(ForgeDirection.UNKNOWN, nitrogen(1_000), true));
        world.tick(5);
        assertTrue(crystallizer.isOverheated());
        assertEquals(30, crystallizer.getHeat(), 1e-9);

        // Fifteen powered ticks build 150 cooling, 10 per tick, without touching the
        // crystallizer's heat.
        cooler.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
        // The cooler looks for neighbours on its 20th tick; till then it fills its buffer.
        world.tick(15);
        assertEquals(30, crystallizer.getHeat(), 1e-9);
        assertEquals(150, cooler.getCooling(), 1e-9);
        // The next tick removes all 30 heat and takes the buffer from 150 to 120.
        world.tick();
        assertEquals(0, crystallizer.getHeat(), 1e-9);
        assertEquals(120, cooler.getCooling(), 1e-9);
        // Twenty-five more ticks let the crystallizer finish, leaving an output in slot 2 and 1000
        // of its 2000 mB used. Over 15 + 1 + 25 powered ticks the cooler spent 41 units of 10 mB.
        world.tick(25);
        assertNotNull(crystallizer.func_70301_a(2));
        assertEquals(1_000, crystallizer.getFluidTank().getFluidAmount());
        assertEquals(1_000 - 41 * 10, cooler.getFluidTank().getFluidAmount());
    }

    @Test
    void coolerSpendsWholeNitrogenUnitsOnlyWithEnergyAndKeepsItsBuffer()
    {
        TileEntityCooler cooler = place(BlockCoolerNew.class, 0, 64, 0);
        // Water is refused outright, with 0 mB filled.
        assertEquals(0, cooler.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 1_000), true));
        // 26 mB of nitrogen with no EU for three ticks gives no cooling at all.
        cooler.fill(ForgeDirection.UNKNOWN, nitrogen(26), true);
        world.tick(3);
        assertEquals(0, cooler.getCooling(), 1e-9);

        cooler.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
        world.tick(3);
        // 10 mB per 10 cooling; the last 6 mB are not enough and stay.
        assertEquals(20, cooler.getCooling(), 1e-9);
        assertEquals(6, cooler.getFluidTank().getFluidAmount());
        // Three powered ticks cost 20 EU each, 60 in all, although only two units of nitrogen
        // became cooling.
        assertEquals(1_000 - 3 * 20, cooler.getEnergy(), 1e-9);

        NBTTagCompound nbt = new NBTTagCompound();
        cooler.func_145841_b(nbt);
        // A fresh cooler loaded from the saved tag gets back the buffer of 20, the 6 mB and the
        // 940 EU.
        TileEntityCooler loaded = new TileEntityCooler();
        loaded.func_145839_a(nbt);
        assertEquals(20, loaded.getCooling(), 1e-9);
        assertEquals(6, loaded.getFluidTank().getFluidAmount());
        assertEquals(940, loaded.getEnergy(), 1e-9);
    }

    @Test
    void containerWaitsWhileTheOutputSlotHoldsAnotherItem()
    {
        // Another mod's nitrogen canister (1000 mB).
        ItemStack empty = new ItemStack(new Item());
        ItemStack full = new ItemStack(new Item());
        // Registers a 1000 mB nitrogen container pair made from two blank items.
        FluidContainerRegistry.registerFluidContainer(nitrogen(1_000), full, empty);

        TileEntityCooler cooler = place(BlockCoolerNew.class, 0, 64, 0);
        // Five of a different block sit in output slot 1. After three ticks the full container is
        // still in slot 0 and the tank is still empty.
        cooler.func_70299_a(1, new ItemStack(Blocks.field_150346_d, 5));
        cooler.func_70299_a(0, full.func_77946_l());
        world.tick(3);
        assertEquals(5, cooler.func_70301_a(1).field_77994_a);
        assertNotNull(cooler.func_70301_a(0));
        assertEquals(0, cooler.getFluidTank().getFluidAmount());
    }

    /**
     * Nitrogen from the mod's registry, the fluid the cooler accepts.
     */
    private static FluidStack nitrogen(int amount)
    {
        return new FluidStack(mod.getRegistry().getFluidNitrogen(), amount);
    }
}
