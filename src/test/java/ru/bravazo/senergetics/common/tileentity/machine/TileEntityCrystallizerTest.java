/*
 * Tests the neutronium crystallizer, which takes neutronium into a tank and, while given EU, gains
 * 10 heat and spends 10 EU per working tick. It produces a small shard and drains 1000 mB per
 * shard, and it stops once overheated. The tests check the tank's fluid and capacity rules, work
 * stopping at the default heat limit, heat and progress surviving a save and load, and a fluid
 * container waiting while the slot for emptied containers holds another item.
 */
package ru.bravazo.senergetics.common.tileentity.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.common.block.container.machine.crystallizer.BlockCrystallizerNeutroniumNew;
import ru.bravazo.senergetics.common.tileentity.machine.crystallizer.TileEntityCrystallizerNeutronium;
import ru.bravazo.senergetics.config.property.PropertyCrystallizer;
import ru.bravazo.senergetics.registry.material.Material;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

class TileEntityCrystallizerTest extends ModTest
{
    /** Neutronium and EU in, heat rises, one small shard out and 1000 mB drained. */
    @Test
    void crystallizerTurnsFluidIntoSmallShard()
    {
        PropertyCrystallizer property = mod.getConfig().getMachines().getPropertyCrystallizer("neutronium");
        double maxHeat = property.getMaxHeat();
        // Max heat is raised to 1000 so that the 25 ticks below finish a shard without
        // overheating; finally puts the config back for later tests.
        property.setMaxHeat(1_000);
        try
        {
            TileEntityCrystallizerNeutronium crystallizer = place(BlockCrystallizerNeutroniumNew.class, 0, 64, 0);
            assertEquals(2_000, crystallizer.fill(ForgeDirection.UNKNOWN, neutronium(2_000), true));
            crystallizer.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
            world.tick(25);

            // 25 ticks at 10 heat a tick give 250.
            assertEquals(250, crystallizer.getHeat(), 1e-9);
            assertTrue(ItemStackHelper.equalsStrict(smallShard(), crystallizer.func_70301_a(2)));
            assertEquals(1, crystallizer.func_70301_a(2).field_77994_a);
            assertEquals(1_000, crystallizer.getFluidTank().getFluidAmount());
            // 25 working ticks at 10 EU each take 250 of the 1000 EU, leaving 750.
            assertEquals(1_000 - 25 * 10, crystallizer.getEnergy(), 1e-9);
        }
        finally
        {
            property.setMaxHeat(maxHeat);
        }
    }

    @Test
    void overheatStopsWorkAndTankTakesOnlyItsFluidUpToCapacity()
    {
        TileEntityCrystallizerNeutronium crystallizer = place(BlockCrystallizerNeutroniumNew.class, 0, 64, 0);
        // Nitrogen is refused; the tank only accepts neutronium.
        assertEquals(0, crystallizer.fill(ForgeDirection.UNKNOWN, new FluidStack(mod.getRegistry().getFluidNitrogen(), 1_000), true));
        // 12,000 mB is offered but only 10,000 fits, which is the tank capacity.
        assertEquals(10_000, crystallizer.fill(ForgeDirection.UNKNOWN, neutronium(12_000), true));
        // Draining gives nothing back, so neutronium cannot be pulled out of the tank.
        assertNull(crystallizer.drain(ForgeDirection.UNKNOWN, 1_000, true));

        // No EU: no heat, no progress.
        world.tick(5);
        assertEquals(0, crystallizer.getHeat(), 1e-9);
        assertEquals(0, crystallizer.getProcessedTicks());

        crystallizer.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
        world.tick(40);
        // Default config: 10 heat a tick up to 30; overheated after three working ticks.
        assertTrue(crystallizer.isOverheated());
        // The default limit of 30 heat is reached after three ticks of 10, and the remaining 37
        // ticks add neither heat nor progress.
        assertEquals(30, crystallizer.getHeat(), 1e-9);
        assertEquals(3, crystallizer.getProcessedTicks());
        assertNull(crystallizer.func_70301_a(2));
        // A full 10,000 mB after overheating shows that no shard was made and nothing was drained.
        assertEquals(10_000, crystallizer.getFluidTank().getFluidAmount());
    }

    @Test
    void savedCrystallizerKeepsTankHeatAndProgress()
    {
        TileEntityCrystallizerNeutronium crystallizer = place(BlockCrystallizerNeutroniumNew.class, 0, 64, 0);
        crystallizer.fill(ForgeDirection.UNKNOWN, neutronium(3_000), true);
        crystallizer.injectEnergy(ForgeDirection.UNKNOWN, 1_000, 512);
        world.tick(2);

        TileEntityCrystallizerNeutronium loaded = reload(crystallizer, new TileEntityCrystallizerNeutronium());

        assertEquals(3_000, loaded.getFluidTank().getFluidAmount());
        // Two working ticks give 20 heat, 2 processed ticks and 1000 − 2 × 10 = 980 EU, all
        // restored by the load.
        assertEquals(20, loaded.getHeat(), 1e-9);
        assertEquals(2, loaded.getProcessedTicks());
        assertEquals(980, loaded.getEnergy(), 1e-9);
        world.tick(3);
        // It goes on from the saved heat: overheated after one more working tick.
        assertTrue(loaded.isOverheated());
        assertEquals(3, loaded.getProcessedTicks());
        // The original instance is not overheated while the loaded one goes on from 20 to 30 heat.
        assertFalse(crystallizer.isOverheated());
    }

    @Test
    void containerWaitsWhileTheContainerSlotHoldsAnotherItem()
    {
        // Another mod's neutronium canister (1000 mB).
        ItemStack empty = new ItemStack(new Item());
        ItemStack full = new ItemStack(new Item());
        FluidContainerRegistry.registerFluidContainer(neutronium(1_000), full, empty);

        TileEntityCrystallizerNeutronium crystallizer = place(BlockCrystallizerNeutroniumNew.class, 0, 64, 0);
        // Slot 1, where emptied containers go, holds 5 dirt, so the empty canister would have
        // nowhere to go.
        crystallizer.func_70299_a(1, new ItemStack(Blocks.field_150346_d, 5));
        crystallizer.func_70299_a(0, full.func_77946_l());
        world.tick(3);
        assertEquals(5, crystallizer.func_70301_a(1).field_77994_a);
        assertNotNull(crystallizer.func_70301_a(0));
        // After 3 ticks the full canister is still in slot 0 and the tank is empty, so nothing was
        // drained while slot 1 was taken.
        assertEquals(0, crystallizer.getFluidTank().getFluidAmount());
    }

    private static FluidStack neutronium(int amount)
    {
        return new FluidStack(mod.getRegistry().getFluidNeutronium(), amount);
    }

    private static ItemStack smallShard()
    {
        // get() fails the test if no neutronium material is registered.
        return mod.getRegistry().getMaterial("neutronium").get().getItemStack(Material.Type.SMALL_SHARD);
    }
}
