// Stand-in for Forge 1.7.10's FluidStack (host program, not the real one): a fluid, an amount and an optional tag.
package net.minecraftforge.fluids;

import java.util.Objects;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    public int fluidID;
    public int amount;
    public NBTTagCompound tag;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.fluidID = fluid == null ? -1 : fluid.getID();
        this.amount = amount;
    }

    public FluidStack(Fluid fluid, int amount, NBTTagCompound tag) {
        this(fluid, amount);
        if (tag != null) this.tag = (NBTTagCompound) tag.func_74737_b();
    }

    public FluidStack(int fluidID, int amount) {
        this(FluidRegistry.getFluid(fluidID), amount);
        this.fluidID = fluidID;
    }

    public FluidStack(int fluidID, int amount, NBTTagCompound tag) {
        this(FluidRegistry.getFluid(fluidID), amount, tag);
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

    public final int getFluidID() { return fluidID; }

    public String getLocalizedName() { return fluid.getLocalizedName(this); }

    public String getUnlocalizedName() { return fluid.getUnlocalizedName(this); }

    public FluidStack copy() { return new FluidStack(fluid, amount, tag); }

    /** Same fluid and same tag; the amount is not compared. */
    public boolean isFluidEqual(FluidStack other) {
        return other != null && fluid == other.fluid && Objects.equals(tag, other.tag);
    }

    public boolean containsFluid(FluidStack other) { return isFluidEqual(other) && amount >= other.amount; }

    public boolean isFluidStackIdentical(FluidStack other) { return isFluidEqual(other) && amount == other.amount; }

    public boolean isFluidEqual(ItemStack container) {
        if (container == null) return false;
        if (container.func_77973_b() instanceof IFluidContainerItem item) return isFluidEqual(item.getFluid(container));
        return isFluidEqual(FluidContainerRegistry.getFluidForFilledItem(container));
    }

    public static boolean areFluidStackTagsEqual(FluidStack a, FluidStack b) {
        return a == null && b == null || a != null && b != null && Objects.equals(a.tag, b.tag);
    }

    @Override
    public final int hashCode() { return Objects.hashCode(fluid); }

    @Override
    public final boolean equals(Object o) { return o instanceof FluidStack f && isFluidEqual(f); }

    @Override
    public String toString() { return amount + "x" + (fluid == null ? "null" : fluid.getName()); }
}
