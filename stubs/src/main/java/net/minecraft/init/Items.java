// Stand-in for Minecraft 1.7.10's Items (host program, not the real one): the vanilla items, each registered under "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j;
    public static final Item field_151043_k;
    public static final Item field_151045_i;
    public static final Item field_151044_h;
    public static final Item field_151137_ax;
    public static final Item field_151074_bl;
    public static final Item field_151055_y;
    public static final Item field_151133_ar;
    public static final Item field_151131_as;
    public static final Item field_151129_at;
    public static final Item field_151156_bN;
    public static final Item field_151144_bL;
    public static final Item field_151103_aS;
    public static final Item field_151007_F;
    public static final Item field_151016_H;
    public static final Item field_151072_bj;
    public static final Item field_151065_br;
    public static final Item field_151119_aD;
    public static final Item field_151118_aC;
    public static final Item field_151032_g;
    public static final Item field_151031_f;
    public static final Item field_151040_l;
    public static final Item field_151015_O;
    public static final Item field_151034_e;

    /**
     * The chained calls set no creative tab and no icon name, so these items have a null tab and
     * func_111208_A gives the MISSING_ICON_ITEM_ string, unlike vanilla items.
     */
    private static Item reg(String name, Item item) {
        Item.field_150901_e.register(name, item);
        return item;
    }

    /** Forces the class to load (and so every vanilla entry to be registered). */
    static void init() {}

    static {
        field_151042_j = reg("iron_ingot", new Item().func_77655_b("iron_ingot"));
        field_151043_k = reg("gold_ingot", new Item().func_77655_b("gold_ingot"));
        field_151045_i = reg("diamond", new Item().func_77655_b("diamond"));
        field_151044_h = reg("coal", new Item().func_77627_a(true).func_77655_b("coal"));
        field_151137_ax = reg("redstone", new Item().func_77655_b("redstone"));
        field_151074_bl = reg("gold_nugget", new Item().func_77655_b("gold_nugget"));
        field_151055_y = reg("stick", new Item().func_77655_b("stick"));
        field_151133_ar = reg("bucket", new Item().func_77625_d(16).func_77655_b("bucket"));
        field_151131_as = reg("water_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_77655_b("water_bucket"));
        field_151129_at = reg("lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_77655_b("lava_bucket"));
        field_151156_bN = reg("nether_star", new Item().func_77655_b("nether_star"));
        field_151144_bL = reg("skull", new Item().func_77627_a(true).func_77655_b("skull"));
        field_151103_aS = reg("bone", new Item().func_77655_b("bone"));
        field_151007_F = reg("string", new Item().func_77655_b("string"));
        field_151016_H = reg("gunpowder", new Item().func_77655_b("gunpowder"));
        field_151072_bj = reg("blaze_rod", new Item().func_77655_b("blaze_rod"));
        field_151065_br = reg("blaze_powder", new Item().func_77655_b("blaze_powder"));
        field_151119_aD = reg("clay_ball", new Item().func_77655_b("clay_ball"));
        field_151118_aC = reg("brick", new Item().func_77655_b("brick"));
        field_151032_g = reg("arrow", new Item().func_77655_b("arrow"));
        // A plain Item, so this bow has no bow use action or use duration and shoots nothing,
        // unlike vanilla's bow.
        field_151031_f = reg("bow", new Item().func_77625_d(1).func_77656_e(384).func_77664_n().func_77655_b("bow"));
        // Likewise a plain Item, with no block action or attack modifier of a vanilla sword.
        field_151040_l = reg("iron_sword", new Item().func_77625_d(1).func_77656_e(250).func_77664_n().func_77655_b("iron_sword"));
        field_151015_O = reg("wheat", new Item().func_77655_b("wheat"));
        field_151034_e = reg("apple", new Item().func_77655_b("apple"));
    }
}
