package ru.bravazo.senergetics.common.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.IFluidContainerItem;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.mutable.MutableObject;

import ru.bravazo.senergetics.util.ItemStackUtils;

/**
 * A slot for fluid containers (cells, buckets, fluid container items). DRAIN: it takes filled
 * containers whose fluid the handler accepts, and transferToTank pours one of them into a tank.
 * FILL: it takes empty containers, and transferFromTank fills one of them from a tank. Both hand
 * the resulting container out through output and, unless simulating, take one item from the slot
 * and move the fluid; the caller puts the output where it belongs.
 */
public class SlotFluidStack extends Slot {

    private final IFluidHandler fluidHandler;
    private final SlotAction slotAction;

    public IFluidHandler getFluidHandler() {
        return fluidHandler;
    }

    public SlotAction getSlotAction() {
        return slotAction;
    }

    public SlotFluidStack(IInventory inventory, IFluidHandler fluidHandler, SlotAction slotAction, int slotIndex, int posX, int posY) {
        super(inventory, slotIndex, posX, posY);
        this.fluidHandler = fluidHandler;
        this.slotAction = slotAction;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        if (itemStack == null || itemStack.func_77973_b() == null) {
            return false;
        }
        if (slotAction == SlotAction.DRAIN) {
            Fluid fluid = ItemStackUtils.getFluid(itemStack);
            return fluid != null && fluidHandler.canFill(ForgeDirection.UNKNOWN, fluid);
        }
        return isEmptyContainer(itemStack);
    }

    /**
     * Empties one container of the slot into the tank. False when the slot is empty, holds no
     * fluid, holds a fluid the handler refuses, or the tank cannot take the container's whole
     * content (for registry containers) or any of it (for fluid container items).
     */
    public boolean transferToTank(FluidTank tank, MutableObject<ItemStack> output, boolean simulate) {
        ItemStack stack = func_75211_c();
        Fluid fluid = ItemStackUtils.getFluid(stack);
        if (fluid == null || !fluidHandler.canFill(ForgeDirection.UNKNOWN, fluid)) {
            return false;
        }
        FluidStack moved;
        ItemStack result;
        if (FluidContainerRegistry.isFilledContainer(stack)) {
            moved = FluidContainerRegistry.getFluidForFilledItem(stack);
            if (moved == null || tank.fill(moved, false) < moved.amount) {
                return false;
            }
            result = FluidContainerRegistry.drainFluidContainer(stack);
        } else if (stack.func_77973_b() instanceof IFluidContainerItem) {
            IFluidContainerItem item = (IFluidContainerItem) stack.func_77973_b();
            result = oneOf(stack);
            FluidStack contained = item.getFluid(result);
            if (contained == null || contained.amount <= 0) {
                return false;
            }
            int amount = tank.fill(contained, false);
            if (amount <= 0) {
                return false;
            }
            moved = item.drain(result, amount, true);
            if (moved == null || moved.amount <= 0) {
                return false;
            }
        } else {
            return false;
        }
        output.setValue(result == null ? null : oneOf(result));
        if (!simulate) {
            tank.fill(moved, true);
            takeOne(stack);
        }
        return true;
    }

    /**
     * Fills one empty container of the slot from the tank. False when the slot is empty, the tank
     * is empty, or the container cannot hold the tank's fluid.
     */
    public boolean transferFromTank(FluidTank tank, MutableObject<ItemStack> output, boolean simulate) {
        ItemStack stack = func_75211_c();
        FluidStack available = tank.getFluid();
        if (stack == null || stack.func_77973_b() == null || available == null || available.amount <= 0) {
            return false;
        }
        int amount;
        ItemStack result;
        if (FluidContainerRegistry.isEmptyContainer(stack)) {
            result = FluidContainerRegistry.fillFluidContainer(available.copy(), oneOf(stack));
            FluidStack contained = result == null ? null : FluidContainerRegistry.getFluidForFilledItem(result);
            if (contained == null) {
                return false;
            }
            amount = contained.amount;
            FluidStack drainable = tank.drain(amount, false);
            if (drainable == null || drainable.amount < amount) {
                return false;
            }
        } else if (stack.func_77973_b() instanceof IFluidContainerItem) {
            result = oneOf(stack);
            amount = ((IFluidContainerItem) stack.func_77973_b()).fill(result, available.copy(), true);
            if (amount <= 0) {
                return false;
            }
        } else {
            return false;
        }
        output.setValue(result);
        if (!simulate) {
            tank.drain(amount, true);
            takeOne(stack);
        }
        return true;
    }

    /**
     * An empty registry container, or a fluid container item holding nothing.
     */
    public static boolean isEmptyContainer(ItemStack itemStack) {
        if (itemStack == null) {
            return false;
        }
        Item item = itemStack.func_77973_b();
        if (FluidContainerRegistry.isEmptyContainer(itemStack)) {
            return true;
        }
        if (item instanceof IFluidContainerItem) {
            FluidStack fluidStack = ((IFluidContainerItem) item).getFluid(itemStack);
            return fluidStack == null || fluidStack.amount <= 0;
        }
        return false;
    }

    private static ItemStack oneOf(ItemStack itemStack) {
        ItemStack copy = itemStack.func_77946_l();
        copy.field_77994_a = 1;
        return copy;
    }

    private void takeOne(ItemStack stack) {
        stack.field_77994_a--;
        if (stack.field_77994_a <= 0) {
            func_75215_d(null);
        } else {
            func_75218_e();
        }
    }

    public enum SlotAction {
        /**
         * Containers are filled from the tank.
         */
        FILL,
        /**
         * Containers are emptied into the tank.
         */
        DRAIN
    }
}
