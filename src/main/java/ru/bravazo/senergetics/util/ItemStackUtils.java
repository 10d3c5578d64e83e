/*
 * Item and fluid helpers. isEntityItemValid keeps dropped item entities that are alive and hold a
 * non-empty stack, and it kills the rest; getItemsInArea uses it as a filter over item entities
 * found in a box. getFluidStack reads an item's fluid from the container registry first, then
 * through IFluidContainerItem, and getFluid unwraps the result.
 */
package ru.bravazo.senergetics.util;

import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidContainerItem;

public class ItemStackUtils {

    public static boolean isEntityItemValid(EntityItem entityItem) {
        if (!entityItem.field_70128_L && entityItem.func_92059_d() != null && entityItem.func_92059_d().field_77994_a > 0) return true;
        // Has a side effect: an entity that fails the check is marked dead, so empty drops get
        // removed while filtering.
        entityItem.func_70106_y();
        return false;
    }

    public static Stream<EntityItem> getItemsInArea(World world, AxisAlignedBB alignedBB) {
        List<EntityItem> entityItems = world.func_72872_a(EntityItem.class, alignedBB);
        // The stream is lazy, so failing entities are only killed as the stream is consumed.
        return entityItems.stream().filter(ItemStackUtils::isEntityItemValid);
    }

    @Nullable
    public static FluidStack getFluidStack(ItemStack itemStack) {
        if (itemStack == null) {
            return null;
        }
        Item item = itemStack.func_77973_b();
        if (item == null) {
            return null;
        }

        FluidStack fluidStack = null;
        // Registry-known filled containers take precedence; null comes back when neither source
        // applies.
        if (FluidContainerRegistry.isFilledContainer(itemStack)) {
            fluidStack = FluidContainerRegistry.getFluidForFilledItem(itemStack);
        } else if (item instanceof IFluidContainerItem) {
            fluidStack = ((IFluidContainerItem) item).getFluid(itemStack);
        }

        return fluidStack;
    }

    @Nullable
    public static Fluid getFluid(ItemStack itemStack) {
        FluidStack fluidStack = getFluidStack(itemStack);
        return fluidStack == null ? null : fluidStack.getFluid();
    }
}
