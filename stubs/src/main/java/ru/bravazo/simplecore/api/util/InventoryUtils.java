// Replaces SimpleCore's InventoryUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class InventoryUtils {
    private InventoryUtils() {}

    /**
     * Puts the stack into the inventory from the given side: first onto equal stacks (ItemStackHelper.equalsStrict),
     * then into empty slots; only slots open from that side (ISidedInventory) whose isItemValidForSlot and
     * canInsertItem accept it, up to the slot's and the stack's limits. The given stack is not changed.
     * Returns the count that did not fit (0 when all went in). simulate: compute only.
     */
    public static int transferItemTo(IInventory inventory, @Nullable ItemStack stack, int side, boolean simulate) {
        if (stack == null || stack.field_77994_a <= 0) return 0;
        int[] slots = slotsFor(inventory, side);
        int remaining = stack.field_77994_a;
        for (int pass = 0; pass < 2 && remaining > 0; pass++) {
            for (int slot : slots) {
                if (remaining <= 0) break;
                if (!canInsert(inventory, slot, stack, side)) continue;
                ItemStack inSlot = inventory.func_70301_a(slot);
                int limit = Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                if (pass == 0 && inSlot != null && ItemStackHelper.equalsStrict(inSlot, stack) && inSlot.field_77994_a < limit) {
                    int moved = Math.min(remaining, limit - inSlot.field_77994_a);
                    remaining -= moved;
                    if (!simulate) {
                        inSlot.field_77994_a += moved;
                        inventory.func_70299_a(slot, inSlot);
                    }
                } else if (pass == 1 && inSlot == null) {
                    int moved = Math.min(remaining, limit);
                    remaining -= moved;
                    if (!simulate) {
                        ItemStack put = stack.func_77946_l();
                        put.field_77994_a = moved;
                        inventory.func_70299_a(slot, put);
                    }
                }
            }
        }
        if (!simulate && remaining != stack.field_77994_a) inventory.func_70296_d();
        return remaining;
    }

    /** Into the player's 36 main slots; returns what did not fit (the same stack, shrunk), or null when all fit. */
    @Nullable
    public static ItemStack addItemToPlayer(EntityPlayer player, @Nullable ItemStack stack) {
        if (stack == null) return null;
        IInventory inventory = player.field_71071_by;
        int remaining = stack.field_77994_a;
        for (int pass = 0; pass < 2 && remaining > 0; pass++) {
            for (int slot = 0; slot < 36 && remaining > 0; slot++) {
                ItemStack inSlot = inventory.func_70301_a(slot);
                int limit = Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                if (pass == 0 && inSlot != null && ItemStackHelper.equalsStrict(inSlot, stack) && inSlot.field_77994_a < limit) {
                    int moved = Math.min(remaining, limit - inSlot.field_77994_a);
                    inSlot.field_77994_a += moved;
                    remaining -= moved;
                } else if (pass == 1 && inSlot == null) {
                    ItemStack put = stack.func_77946_l();
                    put.field_77994_a = Math.min(remaining, limit);
                    remaining -= put.field_77994_a;
                    inventory.func_70299_a(slot, put);
                }
            }
        }
        inventory.func_70296_d();
        stack.field_77994_a = remaining;
        return remaining > 0 ? stack : null;
    }

    /** The non-null stacks of the inventory (the stacks themselves). */
    public static List<ItemStack> generateDropsFromInventory(@Nullable IInventory inventory) {
        List<ItemStack> drops = new ArrayList<>();
        if (inventory == null) return drops;
        for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
            ItemStack stack = inventory.func_70301_a(slot);
            if (stack != null && stack.field_77994_a > 0) drops.add(stack);
        }
        return drops;
    }

    /** The tile entity's stacks when it is an inventory, else none. */
    public static List<ItemStack> generateDropsFromTileEntity(@Nullable TileEntity tileEntity) {
        return tileEntity instanceof IInventory ? generateDropsFromInventory((IInventory) tileEntity) : new ArrayList<>();
    }

    /** Drops every stack at the position and empties the slots; true when something was dropped. */
    public static boolean dropItemsFromInventory(@Nullable IInventory inventory, World world, int posX, int posY, int posZ) {
        List<ItemStack> drops = generateDropsFromInventory(inventory);
        if (drops.isEmpty()) return false;
        ItemStackHelper.dropItemsAtPos(drops, world, posX, posY, posZ);
        for (int slot = 0; slot < inventory.func_70302_i_(); slot++) inventory.func_70299_a(slot, null);
        return true;
    }

    private static int[] slotsFor(IInventory inventory, int side) {
        if (inventory instanceof ISidedInventory) return ((ISidedInventory) inventory).func_94128_d(side);
        return ArraysUtils.createIntArray(inventory.func_70302_i_(), 0);
    }

    private static boolean canInsert(IInventory inventory, int slot, ItemStack stack, int side) {
        if (!inventory.func_94041_b(slot, stack)) return false;
        return !(inventory instanceof ISidedInventory) || ((ISidedInventory) inventory).func_102007_a(slot, stack, side);
    }
}
