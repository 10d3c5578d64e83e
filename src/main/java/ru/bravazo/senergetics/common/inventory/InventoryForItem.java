/*
 * Inventory whose slot contents live in an ItemStack's NBT compound. The constructor loads the
 * stacks array from it, and each slot change calls func_70296_d. That call writes the array back
 * and passes the stack to player.func_70062_b(0, ...). Subclasses choose the slot count and supply
 * the remaining IInventory methods.
 */
package ru.bravazo.senergetics.common.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.api.gui.item.IItemWithGui;
import ru.bravazo.simplecore.api.nbt.INBTWritable;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public abstract class InventoryForItem implements IInventory, INBTWritable {

    /**
     * Fixed length set at construction; null marks an empty slot.
     */
    protected final ItemStack[] stacks;
    protected final ItemStack itemStack;
    @Nullable
    protected final EntityPlayer player;

    public ItemStack getItemStack() {
        return itemStack;
    }

    @Nullable
    public EntityPlayer getPlayer() {
        return player;
    }

    /**
     * The stacks array must exist before readFromNBT fills it. readFromNBT runs from this
     * constructor, so a subclass override would run before that subclass's own fields are
     * assigned.
     */
    public InventoryForItem(@Nullable EntityPlayer player, ItemStack itemStack, int size) {
        this.player = player;
        this.itemStack = itemStack;
        this.stacks = new ItemStack[size];
        // A stack without a compound gets a fresh one, so the read below and later writes have a
        // tag to use.
        if (!itemStack.func_77942_o()) {
            itemStack.func_77982_d(new NBTTagCompound());
        }
        this.readFromNBT(itemStack.func_77978_p());
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public String func_145825_b() {
        return itemStack == null ? null : itemStack.func_82833_r();
    }

    @Override
    public int func_70302_i_() {
        return stacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slotIndex) {
        // An index at or past the array length yields null instead of throwing.
        return stacks.length > slotIndex ? stacks[slotIndex] : null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        // A slot holding 3 with amount 5 takes the first branch: the whole stack is returned and
        // the slot emptied. An out-of-range or empty slot returns null and skips func_70296_d.
        ItemStack itemStack = func_70301_a(slot);
        if (itemStack != null) {
            if (stacks[slot].field_77994_a <= amount) {
                itemStack = stacks[slot];
                stacks[slot] = null;
            } else {
                itemStack = stacks[slot].func_77979_a(amount);
                if (stacks[slot].field_77994_a == 0) {
                    stacks[slot] = null;
                }
            }
            this.func_70296_d();
        }
        return itemStack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack itemStack) {
        // Out-of-range slots are ignored, with no save.
        if (stacks.length > slot) {
            stacks[slot] = itemStack;
            this.func_70296_d();
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
        // With a null player, or when func_70300_a rejects them, nothing is written back, so
        // changes stay only in the stacks array.
        if (player != null && func_70300_a(player)) {
            writeToNBT(itemStack.func_77978_p());
            player.func_70062_b(0, itemStack);
        }
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return IItemWithGui.isSameItems(itemStack, player.func_70694_bm());
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        ItemStackHelper.saveAllItems(nbt, stacks);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        ItemStackHelper.loadAllItems(nbt, stacks);
    }
}
