// Replaces SimpleCore's ItemStackHelper (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public final class ItemStackHelper {
    private ItemStackHelper() {}

    /** Same item and damage (size and NBT ignored); two nulls are equal. */
    public static boolean equalsFast(@Nullable ItemStack first, @Nullable ItemStack second) {
        if (first == second) return true;
        if (first == null || second == null) return false;
        return first.func_77973_b() == second.func_77973_b() && first.func_77960_j() == second.func_77960_j();
    }

    /** Same item, damage and NBT (size ignored); two nulls are equal. */
    public static boolean equalsStrict(@Nullable ItemStack first, @Nullable ItemStack second) {
        return equalsFast(first, second) && (first == second || Objects.equals(first.func_77978_p(), second.func_77978_p()));
    }

    /**
     * A stack of one from a registry name "modid:name" or "modid:name@meta", item first, then block.
     * Throws IllegalArgumentException when nothing is registered under that name.
     */
    public static ItemStack findInRegistryUnsafe(String name) {
        String id = name;
        int meta = 0;
        int at = name.lastIndexOf('@');
        if (at >= 0) {
            id = name.substring(0, at);
            meta = Integer.parseInt(name.substring(at + 1).trim());
        }
        if (id.indexOf(':') < 0) id = "minecraft:" + id;
        // Touching Blocks and Items loads them, which registers the vanilla entries.
        Objects.requireNonNull(Blocks.field_150348_b);
        Objects.requireNonNull(Items.field_151042_j);
        Item item = Item.field_150901_e.func_82594_a(id);
        if (item != null) return new ItemStack(item, 1, meta);
        Block block = Block.field_149771_c.func_82594_a(id);
        if (block != null) return new ItemStack(block, 1, meta);
        throw new IllegalArgumentException("No item or block registered as '" + name + "'");
    }

    /** The stack's item as T, or null when the stack is null or its item is no T. */
    @Nullable
    public static <T> T getItemInstance(@Nullable ItemStack stack, Class<T> itemClass) {
        return isItemInstance(stack, itemClass) ? itemClass.cast(stack.func_77973_b()) : null;
    }

    public static <T> Optional<T> getItemInstanceOptional(@Nullable ItemStack stack, Class<T> itemClass) {
        return Optional.ofNullable(getItemInstance(stack, itemClass));
    }

    public static boolean isItemInstance(@Nullable ItemStack stack, Class<?> itemClass) {
        return stack != null && itemClass.isInstance(stack.func_77973_b());
    }

    /** The stack's tag, created and set on the stack when it has none. */
    public static NBTTagCompound getPreparedTagCompound(ItemStack stack) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }

    /** Writes the non-null stacks, each with its "Slot" byte, as the list "Items". */
    public static void saveAllItems(NBTTagCompound nbt, ItemStack[] stacks) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i] != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stacks[i].func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        nbt.func_74782_a("Items", list);
    }

    /** Reads the list "Items" into the array: the stored slots are set, the others keep what they hold. */
    public static void loadAllItems(NBTTagCompound nbt, ItemStack[] stacks) {
        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            if (slot < stacks.length) stacks[slot] = ItemStack.func_77949_a(tag);
        }
    }

    /** Spawns the stack as an item entity at the position (centre of the block for whole coordinates). */
    public static void dropItemAtPos(@Nullable ItemStack stack, World world, float posX, float posY, float posZ) {
        if (stack == null || stack.field_77994_a <= 0 || world.field_72995_K) return;
        EntityItem entityItem = new EntityItem(world, posX + 0.5D, posY + 0.5D, posZ + 0.5D, stack);
        entityItem.field_145804_b = 10;
        world.func_72838_d(entityItem);
    }

    public static void dropItemsAtPos(List<ItemStack> stacks, World world, int posX, int posY, int posZ) {
        for (ItemStack stack : stacks) dropItemAtPos(stack, world, posX, posY, posZ);
    }
}
