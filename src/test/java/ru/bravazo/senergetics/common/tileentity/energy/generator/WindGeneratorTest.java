/*
 * Places wind turbines at one far-off X, Z, sets the strength of IC2's shared wind simulation
 * directly, puts rotors and upgrades into the turbine's slots, ticks the world and checks
 * generated and stored energy, rotor wear, blocked rotor area and NBT round trips. Wind is set
 * before the turbine is placed, and energy and wear show up only after wind passes about 10 ticks
 * apart, so tests tick 11, 20 or more. A turbine left standing would block later turbines' rotor
 * areas, so the test that adds a second one removes it again in a finally block.
 */
package ru.bravazo.senergetics.common.tileentity.energy.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.WorldData;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.container.energy.BlockEnergyGeneratorWindNew;
import ru.bravazo.senergetics.common.item.electicity.wind.ItemWindRotor;

/**
 * Turbines stand at X, Z far from other tests' blocks, since rotor areas are shared per dimension.
 * The photon rotor: radius 11, min wind 20, max 110, durability 604800; wind damage 1 (x10) per
 * 10 ticks, 4 (x10) when overloaded; EU = wind x efficiency x 0.25.
 */
class WindGeneratorTest extends ModTest
{
    private static final int X = 1000, Z = 1000;

    /**
     * Sets the world's wind strength before placing, so the new turbine sees it from its first
     * tick; every turbine in this world reads the same value.
     */
    private TileEntityEnergyGeneratorWind turbine(int y, double windStrength)
    {
        WorldData.get(world).windSim.windStrength = windStrength;
        return place(BlockEnergyGeneratorWindNew.class, X, y, Z);
    }

    private static ItemStack item(String name)
    {
        Item item = GameRegistry.findItem(SEnergetics.MOD_ID, name);
        assertNotNull(item, name);
        return new ItemStack(item);
    }

    /**
     * Reads the rotor's durability value, which these tests see start at 0 and grow with wear
     * until it reaches 604 800 and the rotor breaks.
     */
    private static int wear(ItemStack rotor)
    {
        return ((ItemWindRotor) rotor.func_77973_b()).getDurability(rotor);
    }

    // EU from wind by rotor, storm upgrade and blocked area; the rotor wears.
    @Test
    void windGeneratorMakesEnergyFromWind()
    {
        TileEntityEnergyGeneratorWind turbine = turbine(160, 50);
        ItemStack rotor = item("item_wind_rotor_photon");
        turbine.getInventory().func_70299_a(0, rotor);
        // After 11 ticks the rotor has taken two wind passes of damage 10 (wear 20), and 50 x 0.25
        // = 12.5 EU has been made and stored.
        world.tick(11);
        assertEquals(50 * 0.25, turbine.getEnergyGenerated(), 1e-9);
        assertEquals(50 * 0.25, turbine.getEnergyStored(), 1e-9);
        assertEquals(20, wear(rotor));

        // The storm upgrade in slot 1 makes wind 50 count as 75, giving 75 x 0.25 = 18.75 EU.
        turbine.getInventory().func_70299_a(1, item("item_wind_upgrade_storm"));
        world.tick(10);
        assertEquals(75 * 0.25, turbine.getEnergyGenerated(), 1e-9);

        // One row of the 11 x 11 area in front of the turbine (z + 1) is blocked.
        for (int x = -5; x <= 5; x++)
        {
            world.func_147449_b(X + x, 160, Z + 1, Blocks.field_150348_b);
        }
        world.tick(30);
        // One blocked row out of 11 gives an obstructed area of 1/11, so output drops to 75 x
        // 10/11 x 0.25, about 17.05 EU.
        assertEquals(1 / 11.0, turbine.getAreaComponent().getObstructedArea(), 1e-9);
        assertEquals(75 * 10 / 11.0 * 0.25, turbine.getEnergyGenerated(), 1e-9);
    }

    @Test
    void noEnergyWithoutRotorOrBelowMinimumWindAndNoWearThen()
    {
        // Wind 15 is below the rotor's minimum of 20, so the turbine stays inactive and neither
        // makes energy nor wears the rotor.
        TileEntityEnergyGeneratorWind turbine = turbine(160, 15);
        world.tick(21);
        assertEquals(0, turbine.getEnergyStored());
        assertFalse(turbine.isActive());

        ItemStack rotor = item("item_wind_rotor_photon");
        turbine.getInventory().func_70299_a(0, rotor);
        world.tick(21);
        assertEquals(0, turbine.getEnergyStored(), "wind 15 is below the rotor's minimum 20");
        assertEquals(0, wear(rotor));
    }

    @Test
    void rotorWearsFasterWhenOverloadedAndBreaks()
    {
        // Wind 120 is above the rotor's maximum of 110, so each pass deals overload damage 40
        // instead of 10.
        TileEntityEnergyGeneratorWind turbine = turbine(160, 120);
        ItemStack rotor = item("item_wind_rotor_photon");
        turbine.getInventory().func_70299_a(0, rotor);
        world.tick(11);
        assertEquals(80, wear(rotor), "two passes of overload damage 4 x 10");

        ((ItemWindRotor) rotor.func_77973_b()).setDurability(rotor, 604_800 - 40);
        world.tick(10);
        assertNull(turbine.getInventory().func_70301_a(0), "broken rotor removed");
        assertFalse(turbine.getRotorComponent().hasRotor());
        double stored = turbine.getEnergyStored();
        world.tick(10);
        assertEquals(stored, turbine.getEnergyStored());
    }

    @Test
    void heightUpgradeUsesWindHighAbove()
    {
        // At height 64 the turbine gets no wind; the height upgrade in slot 2 makes it use the
        // wind of 50 from higher up.
        TileEntityEnergyGeneratorWind turbine = turbine(64, 50);
        turbine.getInventory().func_70299_a(0, item("item_wind_rotor_photon"));
        world.tick(11);
        assertEquals(0, turbine.getEnergyStored(), "no wind at height 64");

        turbine.getInventory().func_70299_a(2, item("item_wind_upgrade_height"));
        world.tick(20);
        assertEquals(50 * 0.25, turbine.getEnergyGenerated(), 1e-9);
    }

    @Test
    void rotorBlockedByAnotherTurbineNeitherTurnsNorWears()
    {
        TileEntityEnergyGeneratorWind first = turbine(160, 50);
        first.getInventory().func_70299_a(0, item("item_wind_rotor_photon"));
        world.tick();
        // The second turbine stands two blocks along X, inside the first one's radius-11 rotor
        // area, so it is blocked, makes nothing and does not wear its rotor, while the first keeps
        // generating.
        world.func_147449_b(X + 2, 160, Z, mod.getRegistry().getBlock(BlockEnergyGeneratorWindNew.class));
        TileEntityEnergyGeneratorWind second = (TileEntityEnergyGeneratorWind) world.func_147438_o(X + 2, 160, Z);
        ItemStack rotor = item("item_wind_rotor_photon");
        second.getInventory().func_70299_a(0, rotor);
        try
        {
            world.tick(40);
            assertTrue(second.getAreaComponent().isObstructedByOtherRotor());
            assertEquals(0, second.getEnergyStored());
            int wear = wear(rotor);
            world.tick(40);
            assertEquals(wear, wear(rotor));
            assertTrue(first.getEnergyStored() > 0);
        }
        finally
        {
            world.func_147468_f(X + 2, 160, Z);
        }
    }

    @Test
    void saveAndLoadKeepsRotorWearAndEnergy()
    {
        TileEntityEnergyGeneratorWind turbine = turbine(160, 50);
        ItemStack rotor = item("item_wind_rotor_photon");
        turbine.getInventory().func_70299_a(0, rotor);
        world.tick(11);
        NBTTagCompound nbt = new NBTTagCompound();
        turbine.func_145841_b(nbt);
        // Removes the saved turbine so a fresh one can be placed at the same spot and loaded from
        // its NBT.
        world.func_147468_f(X, 160, Z);

        TileEntityEnergyGeneratorWind loaded = place(BlockEnergyGeneratorWindNew.class, X, 160, Z);
        loaded.func_145839_a(nbt);
        // The load restores 12.5 EU stored and rotor wear 20, and 11 more ticks add one further
        // pass of 12.5 EU.
        assertEquals(12.5, loaded.getEnergyStored(), 1e-9);
        assertEquals(20, wear(loaded.getInventory().func_70301_a(0)));
        world.tick(11);
        assertEquals(12.5 + 12.5, loaded.getEnergyStored(), 1e-9, "generates again from the next wind pass");
    }
}
