/*
 * Fluid block whose tick handler runs the inherited logic, then either swaps the block for
 * Blocks.field_150350_a or schedules itself again. Its func_149734_b adds an "explode" particle
 * above the block.
 */
package ru.bravazo.senergetics.common.block.fluid;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import ru.bravazo.senergetics.common.block.BlockFluid;
import ru.bravazo.senergetics.common.fluid.FluidBase;

public class BlockFluidNitrogen extends BlockFluid {

    public BlockFluidNitrogen(FluidBase fluid) {
        super(fluid);
        // Quanta and tick rate are set here; the tickRate field read in func_149674_a holds this
        // 10.
        setQuantaPerBlock(3);
        setTickRate(10);
    }


    @Override
    public void func_149674_a(World world, int posX, int posY, int posZ, Random random) {
        super.func_149674_a(world, posX, posY, posZ, random);
        // nextFloat lies in [0, 1), so 0.7 replaces the block, while 0.3 or exactly 0.5 passes
        // this block and tickRate to func_147464_a.
        if (random.nextFloat() > 0.5f) {
            world.func_147449_b(posX, posY, posZ, Blocks.field_150350_a);
        } else {
            world.func_147464_a(posX, posY, posZ, this, tickRate);
        }
    }

    @Override
    public void func_149734_b(World world, int posX, int posY, int posZ, Random random) {
        super.func_149734_b(world, posX, posY, posZ, random);
        // The particle is centred on the block in x and z, rises 0.5 to 1.5 above posY, and has
        // zero velocity.
        world.func_72869_a("explode", posX + 0.5F, posY + 0.5F + random.nextFloat(), posZ + 0.5F, 0.0D, 0.0D, 0.0D);
    }
}
