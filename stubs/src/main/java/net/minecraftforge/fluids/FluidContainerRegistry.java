// Stand-in for Forge 1.7.10's FluidContainerRegistry (host program, not the real one): filled/empty container pairs (buckets built in).
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Maps filled containers to their fluid, and empty containers plus a fluid to the filled container
 * they become.
 */
public abstract class FluidContainerRegistry {
    public static final int BUCKET_VOLUME = 1000;
    public static final ItemStack EMPTY_BUCKET = Items.field_151133_ar == null ? null : new ItemStack(Items.field_151133_ar);

    private record Key(Item item, int meta, Fluid fluid) {
        static Key of(ItemStack stack, Fluid fluid) { return new Key(stack.func_77973_b(), stack.func_77960_j(), fluid); }
    }

    private static final Map<Key, FluidContainerData> containerFluidMap = new HashMap<>();
    private static final Map<Key, FluidContainerData> filledContainerMap = new HashMap<>();
    private static final Set<Key> emptyContainers = new HashSet<>();
    private static final List<FluidContainerData> containerFluidData = new ArrayList<>();

    static {
        // Only the two buckets are registered, and only when their items exist; Forge also
        // registers the water bottle.
        if (EMPTY_BUCKET != null) {
            if (Items.field_151131_as != null) registerFluidContainer(FluidRegistry.WATER, new ItemStack(Items.field_151131_as), EMPTY_BUCKET);
            if (Items.field_151129_at != null) registerFluidContainer(FluidRegistry.LAVA, new ItemStack(Items.field_151129_at), EMPTY_BUCKET);
        }
    }

    public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer) {
        return registerFluidContainer(new FluidContainerData(stack, filledContainer, emptyContainer));
    }

    public static boolean registerFluidContainer(Fluid fluid, ItemStack filledContainer, ItemStack emptyContainer) {
        return registerFluidContainer(new FluidStack(fluid, BUCKET_VOLUME), filledContainer, emptyContainer);
    }

    public static boolean registerFluidContainer(FluidContainerData data) {
        if (isFilledContainer(data.filledContainer)) return false;
        containerFluidMap.put(Key.of(data.filledContainer, null), data);
        containerFluidData.add(data);
        if (data.emptyContainer != null) {
            filledContainerMap.put(Key.of(data.emptyContainer, data.fluid.getFluid()), data);
            emptyContainers.add(Key.of(data.emptyContainer, null));
        }
        // Forge posts a FluidContainerRegisterEvent before returning here; this stub posts none.
        return true;
    }

    public static FluidStack getFluidForFilledItem(ItemStack container) {
        if (container == null) return null;
        FluidContainerData data = containerFluidMap.get(Key.of(container, null));
        return data == null ? null : data.fluid.copy();
    }

    /** Returns a filled copy of the empty container when the fluid stack holds enough, else null. */
    public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack container) {
        if (container == null || fluid == null) return null;
        FluidContainerData data = filledContainerMap.get(Key.of(container, fluid.getFluid()));
        if (data != null && fluid.amount >= data.fluid.amount) return data.filledContainer.func_77946_l();
        return null;
    }

    public static ItemStack drainFluidContainer(ItemStack container) {
        if (container == null) return null;
        FluidContainerData data = containerFluidMap.get(Key.of(container, null));
        return data == null || data.emptyContainer == null ? null : data.emptyContainer.func_77946_l();
    }

    public static boolean isEmptyContainer(ItemStack container) {
        return container != null && emptyContainers.contains(Key.of(container, null));
    }

    public static boolean isFilledContainer(ItemStack container) {
        return container != null && containerFluidMap.containsKey(Key.of(container, null));
    }

    public static class FluidContainerData {
        public final FluidStack fluid;
        public final ItemStack filledContainer;
        public final ItemStack emptyContainer;

        public FluidContainerData(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer) {
            this.fluid = stack;
            this.filledContainer = filledContainer;
            this.emptyContainer = emptyContainer;
            if (stack == null || filledContainer == null) throw new RuntimeException("Invalid FluidContainerData - a parameter was null.");
        }
    }
}
