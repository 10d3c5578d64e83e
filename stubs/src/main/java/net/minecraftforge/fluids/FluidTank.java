// Stand-in for Forge 1.7.10's FluidTank (host program, not the real one): one fluid up to a capacity, fill and drain within the limits.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank implements IFluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) {
        this(null, capacity);
    }

    public FluidTank(FluidStack stack, int capacity) {
        this.fluid = stack;
        this.capacity = capacity;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        if (!nbt.func_74764_b("Empty")) {
            FluidStack stack = FluidStack.loadFluidStackFromNBT(nbt);
            if (stack != null) setFluid(stack);
        } else {
            setFluid(null);
        }
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null && fluid.getFluid() != null) fluid.writeToNBT(nbt);
        else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    public void setFluid(FluidStack fluid) { this.fluid = fluid; }

    public void setCapacity(int capacity) { this.capacity = capacity; }

    public FluidStack getFluid() { return fluid; }

    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

    public int getCapacity() { return capacity; }

    public FluidTankInfo getInfo() { return new FluidTankInfo(this); }

    /** Fills what fits of the same fluid (any fluid when empty); returns the amount taken (or that would be). */
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0) return 0;
        if (fluid == null || fluid.amount <= 0 && fluid.getFluid() == null) {
            int filled = Math.min(capacity, resource.amount);
            if (doFill && filled > 0) fluid = new FluidStack(resource, filled);
            return filled;
        }
        if (!fluid.isFluidEqual(resource)) return 0;
        int filled = Math.max(0, Math.min(capacity - fluid.amount, resource.amount));
        if (doFill) fluid.amount += filled;
        return filled;
    }

    /** Drains up to maxDrain; the tank empties to null when nothing is left. */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) return null;
        int drained = Math.min(maxDrain, fluid.amount);
        if (drained <= 0) return null;
        FluidStack stack = new FluidStack(fluid, drained);
        if (doDrain) {
            fluid.amount -= drained;
            if (fluid.amount <= 0) fluid = null;
        }
        return stack;
    }
}
