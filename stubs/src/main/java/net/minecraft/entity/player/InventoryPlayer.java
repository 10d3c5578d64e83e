// Stand-in for Minecraft 1.7.10's InventoryPlayer (host program, not the real one): 36 main slots, 4 armor slots, held item, cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36]; // mainInventory
    public ItemStack[] field_70460_b = new ItemStack[4]; // armorInventory
    public int field_70461_c; // currentItem
    public EntityPlayer field_70458_d; // player
    private ItemStack itemStack; // held by the cursor
    public boolean field_70459_e; // inventoryChanged

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    /** getCurrentItem */
    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    public ItemStack func_70445_o() { return itemStack; }

    public void func_70437_b(ItemStack stack) { itemStack = stack; }

    private ItemStack[] arrayFor(int slot) { return slot < field_70462_a.length ? field_70462_a : field_70460_b; }

    private int indexFor(int slot) { return slot < field_70462_a.length ? slot : slot - field_70462_a.length; }

    public int func_70302_i_() { return field_70462_a.length + field_70460_b.length; }

    public ItemStack func_70301_a(int slot) {
        ItemStack[] a = arrayFor(slot);
        int i = indexFor(slot);
        // Indexes past the armor slots give null in this stub; vanilla InventoryPlayer indexes the
        // array directly and throws.
        return i >= 0 && i < a.length ? a[i] : null;
    }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack[] a = arrayFor(slot);
        int i = indexFor(slot);
        if (a[i] == null) return null;
        if (a[i].field_77994_a <= count) {
            ItemStack s = a[i];
            a[i] = null;
            func_70296_d();
            return s;
        }
        ItemStack s = a[i].func_77979_a(count);
        func_70296_d();
        return s;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack[] a = arrayFor(slot);
        int i = indexFor(slot);
        ItemStack s = a[i];
        a[i] = null;
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        arrayFor(slot)[indexFor(slot)] = stack;
        func_70296_d();
    }

    public String func_145825_b() { return "container.inventory"; }

    public boolean func_145818_k_() { return false; }

    public int func_70297_j_() { return 64; }

    public void func_70296_d() { field_70459_e = true; }

    /**
     * Only checks that the owner is alive and ignores the player passed in; vanilla also requires
     * that player to be within a squared distance of 64 of the owner.
     */
    public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L; }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
