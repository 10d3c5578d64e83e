/*
 * Holds one Forge fluid tank and also serves the side-based fluid handler calls, ignoring the side
 * on each of them. Which fluid may go in or out is decided by getFluidFilter: the fluid currently
 * held if any, otherwise the fixed filter given at construction, with null meaning any fluid. The
 * two hasFluid checks and the description-packet methods build on the inherited tank, so all state
 * lives in the FluidTank fields.
 */
package ru.bravazo.senergetics.common.tileentity.component;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class FluidTankComponent extends FluidTank implements IFluidHandler {

    private final Fluid fluidFilter;

    public FluidTankComponent(int capacity) {
        super(capacity);
        this.fluidFilter = null;
    }

    public FluidTankComponent(int capacity, Fluid fluid) {
        super(null, capacity);
        this.fluidFilter = fluid;
    }

    /**
     * Simulated drain (doDrain false): true only if the whole amount could come out, e.g. a tank
     * holding 500 asked for 1000 yields 500, so false.
     */
    public boolean hasFluid(int amount) {
        FluidStack fluidStack = this.drain(ForgeDirection.UNKNOWN, amount, false);
        return fluidStack != null && fluidStack.amount == amount;
    }

    /**
     * Draining by FluidStack passes the filter check but then drains by amount only, so the fluid
     * type is compared again here.
     */
    public boolean hasFluid(FluidStack fluidStack) {
        FluidStack drainedFluidStack = this.drain(ForgeDirection.UNKNOWN, fluidStack, false);
        return drainedFluidStack != null && drainedFluidStack.getFluid() == fluidStack.getFluid() && fluidStack.amount == drainedFluidStack.amount;
    }

    /**
     * The held fluid takes priority, so an unfiltered tank only accepts that fluid until it is
     * emptied.
     */
    @Nullable
    public Fluid getFluidFilter() {
        if (this.fluid != null)
            return this.fluid.getFluid();
        return this.fluidFilter;
    }

    /**
     * Fraction from 0 to 1, e.g. 250 of 1000 gives 0.25.
     */
    public double getFillPercent() {
        if (fluid == null)
            return 0D;
        return this.fluid.amount / (double) this.capacity;
    }

    /**
     * A null resource or a fluid rejected by the filter fills nothing and returns 0.
     */
    @Override
    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        return resource != null && this.canFill(from, resource.getFluid()) ? this.fill(resource, doFill) : 0;
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid) {
        Fluid currentFluidFilter = this.getFluidFilter();
        return currentFluidFilter == null || currentFluidFilter.equals(fluid);
    }

    /**
     * Once canDrain passes, only the requested amount is used, via the int overload.
     */
    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        return resource != null && this.canDrain(from, resource.getFluid()) ? this.drain(from, resource.amount, doDrain) : null;
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        return this.drain(maxDrain, doDrain);
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        Fluid currentFluidFilter = this.getFluidFilter();
        return currentFluidFilter == null || currentFluidFilter.equals(fluid);
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        return new FluidTankInfo[]{this.getInfo()};
    }

    /**
     * Capacity travels under its own key so the receiving tank's capacity matches the sender's as
     * well as its contents.
     */
    public void readDescriptionPacket(NBTTagCompound tag) {
        this.readFromNBT(tag);
        this.setCapacity(tag.func_74762_e("capacity"));
    }

    public void writeDescriptionPacket(NBTTagCompound tag) {
        this.writeToNBT(tag);
        tag.func_74768_a("capacity", this.capacity);
    }

    /**
     * Uses >= so a tank holding more than a lowered capacity still counts as full.
     */
    public boolean isFull() {
        return this.fluid != null && this.fluid.amount >= this.capacity;
    }
}
