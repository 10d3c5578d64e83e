/*
 * Checks fluid registration and the nitrogen block in one test. The three named fluids must each
 * map to a BlockFluid that points back at the same fluid and is the block registered as
 * fluid_<name>. The experience fluid must exist without a block. A nitrogen block placed in the
 * world must remain after 5 ticks and be replaced after 400 more.
 */
package ru.bravazo.senergetics.common.fluid;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.jupiter.api.Test;

import ru.bravazo.senergetics.ModTest;
import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.block.BlockFluid;
import ru.bravazo.senergetics.common.block.fluid.BlockFluidNitrogen;

class FluidsTest extends ModTest
{
    /** The mod's fluids are in FluidRegistry, the first three with blocks; nitrogen's block evaporates. */
    @Test
    void fluidsAreRegisteredAndNitrogenEvaporates()
    {
        for (String name : new String[]{"neutronium", "sannarium", "nitrogen"})
        {
            // Registry names carry the senergetics_ prefix, while block names use fluid_.
            Fluid fluid = FluidRegistry.getFluid("senergetics_" + name);
            assertInstanceOf(BlockFluid.class, fluid.getBlock(), name);
            // The round trip from fluid to block and back to fluid must give the same instance.
            assertSame(fluid, ((BlockFluid) fluid.getBlock()).getFluid());
            assertSame(fluid.getBlock(), GameRegistry.findBlock(SEnergetics.MOD_ID, "fluid_" + name));
        }
        assertSame(mod.getRegistry().getFluidNeutronium(), FluidRegistry.getFluid("senergetics_neutronium"));
        // The EnderIO integration is off by default: the mod's own experience fluid, without a block.
        Fluid experience = FluidRegistry.getFluid("senergetics_experience");
        assertNotNull(experience);
        assertSame(experience, mod.getRegistry().getFluidExperience());
        assertNull(experience.getBlock());

        Fluid nitrogen = mod.getRegistry().getFluidNitrogen();
        assertInstanceOf(BlockFluidNitrogen.class, nitrogen.getBlock());
        // A fixed seed makes the random ticks repeatable, so the 5- and 400-tick checks give the
        // same result on each run.
        world.field_73012_v = new Random(5);
        world.func_147449_b(0, 64, 0, nitrogen.getBlock());
        world.tick(5);
        assertSame(nitrogen.getBlock(), world.func_147439_a(0, 64, 0));
        world.tick(400);
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
    }
}
