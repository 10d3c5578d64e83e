// Stand-in for Minecraft 1.7.10's Enchantment (host program, not the real one): ids and names of the vanilla enchantments.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public static final Enchantment field_77334_n = new Enchantment(20, "fire", 2);
    public static final Enchantment field_77349_p = new Enchantment(32, "digging", 5);
    public static final Enchantment field_77347_r = new Enchantment(34, "durability", 3);
    public static final Enchantment field_77346_s = new Enchantment(35, "lootBonusDigger", 3);

    public final int field_77352_x;

    protected Enchantment(int id, String name, int maxLevel) {
        this.field_77352_x = id;
        field_77331_b[id] = this;
    }
}
