// Stand-in for Minecraft 1.7.10's ItemStack (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    int field_77991_e;
    private Item field_151002_e;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.field_151002_e = item;
        this.field_77994_a = size;
        this.field_77991_e = Math.max(0, damage);
    }

    private ItemStack() {}

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        ItemStack stack = new ItemStack();
        stack.func_77963_c(nbt);
        return stack.field_151002_e != null ? stack : null;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        // Also writes a name string, which vanilla does not; vanilla stores only id, Count, Damage
        // and tag.
        nbt.func_74778_a("name", String.valueOf(Item.field_150901_e.func_148750_c(field_151002_e)));
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d.func_74737_b());
        return nbt;
    }

    public void func_77963_c(NBTTagCompound nbt) {
        Item item = null;
        // Reads a string id or name first; vanilla 1.7.10 reads only the numeric short id.
        if (nbt.func_150297_b("id", 8)) item = Item.field_150901_e.func_82594_a(nbt.func_74779_i("id"));
        else if (nbt.func_150297_b("name", 8)) item = Item.field_150901_e.func_82594_a(nbt.func_74779_i("name"));
        if (item == null && nbt.func_150297_b("id", 99)) item = Item.func_150899_d(nbt.func_74765_d("id"));
        field_151002_e = item;
        field_77994_a = nbt.func_74771_c("Count");
        field_77991_e = Math.max(0, nbt.func_74765_d("Damage"));
        field_77990_d = nbt.func_150297_b("tag", 10) ? (NBTTagCompound) nbt.func_74775_l("tag").func_74737_b() : null;
    }

    public Item func_77973_b() { return field_151002_e; }

    public int func_77960_j() { return field_151002_e == null ? field_77991_e : field_151002_e.getDamage(this); }
    public void func_77964_b(int damage) { if (field_151002_e != null) field_151002_e.setDamage(this, damage); else field_77991_e = Math.max(0, damage); }

    public int func_77958_k() { return field_151002_e.getMaxDamage(this); }
    public boolean func_77984_f() { return field_151002_e != null && field_151002_e.func_77612_l() > 0 && !func_77981_g(); }
    public boolean func_77951_h() { return func_77984_f() && field_151002_e.isDamaged(this); }
    public boolean func_77981_g() { return field_151002_e != null && field_151002_e.func_77614_k(); }

    public int func_77976_d() { return field_151002_e.getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = new ItemStack(field_151002_e, amount, field_77991_e);
        if (field_77990_d != null) split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        field_77994_a -= amount;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    public boolean func_77942_o() { return field_77990_d != null; }
    public NBTTagCompound func_77978_p() { return field_77990_d; }
    public void func_77982_d(NBTTagCompound nbt) { field_77990_d = nbt; }


    public boolean func_77969_a(ItemStack other) {
        return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        if (a.field_77990_d == null) return b.field_77990_d == null;
        return a.field_77990_d.equals(b.field_77990_d);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.field_77994_a == b.field_77994_a && a.field_151002_e == b.field_151002_e
                && a.field_77991_e == b.field_77991_e && func_77970_a(a, b);
    }

    public String func_77977_a() { return field_151002_e.func_77667_c(this); }

    public String func_82833_r() {
        String name = field_151002_e.func_77653_i(this);
        if (field_77990_d != null && field_77990_d.func_150297_b("display", 10)) {
            NBTTagCompound display = field_77990_d.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) name = display.func_74779_i("Name");
        }
        return name;
    }

    public NBTTagList func_77986_q() { return field_77990_d == null ? null : field_77990_d.func_150295_c("ench", 10); }

    public void func_77961_a(EntityLivingBase target, EntityPlayer player) {
        if (field_151002_e.func_77644_a(this, target, player) && field_77994_a <= 0) player.func_71028_bD();
    }

    public ItemStack func_77957_a(World world, EntityPlayer player) { return field_151002_e.func_77659_a(this, world, player); }

    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hx, hy, hz);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public List func_82840_a(EntityPlayer player, boolean advanced) {
        List list = new ArrayList();
        list.add(func_82833_r());
        field_151002_e.func_77624_a(this, player, list, advanced);
        return list;
    }

    /**
     * Vanilla prints the item's unlocalized name and no tag, as 1xitem.stick@0; this prints the
     * item object and appends the tag map.
     */
    public String toString() { return field_77994_a + "x" + field_151002_e + "@" + field_77991_e + (field_77990_d != null ? field_77990_d.toString() : ""); }
}
