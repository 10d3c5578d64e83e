// Stand-in for Forge 1.7.10's BlockFluidClassic (host program, not the real one): a fluid's world block, without flowing.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFluidClassic extends Block {
    protected final Fluid fluid;
    protected int quantaPerBlock = 8;
    protected int tickRate = 20;

    public BlockFluidClassic(Fluid fluid, Material material) {
        super(material);
        this.fluid = fluid;
    }

    public BlockFluidClassic setQuantaPerBlock(int quantaPerBlock) {
        this.quantaPerBlock = quantaPerBlock > 16 || quantaPerBlock < 1 ? 8 : quantaPerBlock;
        return this;
    }

    public BlockFluidClassic setTickRate(int tickRate) {
        this.tickRate = tickRate <= 0 ? 20 : tickRate;
        return this;
    }

    @Override
    public int func_149738_a(World world) { return tickRate; }

    /** onBlockAdded: as Forge's BlockFluidBase, schedules the block's first update. */
    @Override
    public void func_149726_b(World world, int x, int y, int z) { world.func_147464_a(x, y, z, this, tickRate); }

    /** Only air is displaced. */
    public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
        return world.func_147437_c(x, y, z);
    }

    public boolean displaceIfPossible(World world, int x, int y, int z) {
        return canDisplace(world, x, y, z);
    }

    public Fluid getFluid() { return fluid; }
}
