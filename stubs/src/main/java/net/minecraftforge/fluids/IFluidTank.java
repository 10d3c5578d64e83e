// Stand-in for Forge 1.7.10's IFluidTank (host program, not the real one): a single tank.
package net.minecraftforge.fluids;

public interface IFluidTank {
    FluidStack getFluid();

    int getCapacity();
}
