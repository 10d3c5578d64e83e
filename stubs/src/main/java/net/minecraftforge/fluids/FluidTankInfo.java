// Stand-in for Forge 1.7.10's FluidTankInfo (host program, not the real one): a tank's contents and capacity.
package net.minecraftforge.fluids;

public final class FluidTankInfo {
    public FluidTankInfo(FluidStack fluid, int capacity) {
    }

    public FluidTankInfo(IFluidTank tank) {
        this(tank.getFluid(), tank.getCapacity());
    }
}
