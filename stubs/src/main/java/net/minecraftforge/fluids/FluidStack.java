// Stand-in for Forge 1.7.10's FluidStack (host program, not the real one): a fluid, an amount and an optional tag.
package net.minecraftforge.fluids;

import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    public int amount;
    public NBTTagCompound tag;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(Fluid fluid, int amount, NBTTagCompound tag) {
        this(fluid, amount);
        if (tag != null) this.tag = (NBTTagCompound) tag.func_74737_b();
    }

    public FluidStack(FluidStack stack, int amount) {
        this(stack.fluid, amount, stack.tag);
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        if (nbt == null) return null;
        Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        if (fluid == null) return null;
        FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
        if (nbt.func_74764_b("Tag")) stack.tag = nbt.func_74775_l("Tag");
        return stack;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        if (tag != null) nbt.func_74782_a("Tag", tag);
        return nbt;
    }

    public final Fluid getFluid() { return fluid; }

    public String getUnlocalizedName() { return fluid.getUnlocalizedName(this); }

    public FluidStack copy() { return new FluidStack(fluid, amount, tag); }

    /** Same fluid and same tag; the amount is not compared. */
    public boolean isFluidEqual(FluidStack other) {
        return other != null && fluid == other.fluid && Objects.equals(tag, other.tag);
    }

    @Override
    public final int hashCode() { return Objects.hashCode(fluid); }

    @Override
    public final boolean equals(Object o) { return o instanceof FluidStack f && isFluidEqual(f); }

    @Override
    public String toString() { return amount + "x" + (fluid == null ? "null" : fluid.getName()); }
}
