// Stand-in for Minecraft 1.7.10's Items (host program, not the real one): the vanilla items, each registered under "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j;
    public static final Item field_151043_k;
    public static final Item field_151045_i;
    public static final Item field_151044_h;
    public static final Item field_151137_ax;
    public static final Item field_151166_bC;
    public static final Item field_151100_aR;
    public static final Item field_151128_bU;
    public static final Item field_151114_aO;
    public static final Item field_151074_bl;
    public static final Item field_151055_y;
    public static final Item field_151133_ar;
    public static final Item field_151131_as;
    public static final Item field_151129_at;
    public static final Item field_151117_aB;
    public static final Item field_151069_bo;
    public static final Item field_151068_bn;
    public static final Item field_151062_by;
    public static final Item field_151156_bN;
    public static final Item field_151144_bL;
    public static final Item field_151103_aS;
    public static final Item field_151007_F;
    public static final Item field_151078_bh;
    public static final Item field_151016_H;
    public static final Item field_151123_aH;
    public static final Item field_151072_bj;
    public static final Item field_151065_br;
    public static final Item field_151079_bi;
    public static final Item field_151061_bv;
    public static final Item field_151073_bk;
    public static final Item field_151064_bs;
    public static final Item field_151070_bp;
    public static final Item field_151145_ak;
    public static final Item field_151119_aD;
    public static final Item field_151118_aC;
    public static final Item field_151116_aA;
    public static final Item field_151008_G;
    public static final Item field_151121_aF;
    public static final Item field_151122_aG;
    public static final Item field_151134_bR;
    public static final Item field_151032_g;
    public static final Item field_151031_f;
    public static final Item field_151040_l;
    public static final Item field_151048_u;
    public static final Item field_151035_b;
    public static final Item field_151046_w;
    public static final Item field_151015_O;
    public static final Item field_151014_N;
    public static final Item field_151147_al;
    public static final Item field_151082_bd;
    public static final Item field_151076_bf;
    public static final Item field_151115_aP;
    public static final Item field_151025_P;
    public static final Item field_151034_e;
    public static final Item field_151174_bG;
    public static final Item field_151172_bF;
    public static final Item field_151102_aT;
    public static final Item field_151110_aK;
    public static final Item field_151126_ay;
    public static final Item field_151130_bT;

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
        field_151166_bC = reg("emerald", new Item().func_77655_b("emerald"));
        field_151100_aR = reg("dye", new Item().func_77627_a(true).func_77655_b("dye"));
        field_151128_bU = reg("quartz", new Item().func_77655_b("quartz"));
        field_151114_aO = reg("glowstone_dust", new Item().func_77655_b("glowstone_dust"));
        field_151074_bl = reg("gold_nugget", new Item().func_77655_b("gold_nugget"));
        field_151055_y = reg("stick", new Item().func_77655_b("stick"));
        field_151133_ar = reg("bucket", new Item().func_77625_d(16).func_77655_b("bucket"));
        field_151131_as = reg("water_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_77655_b("water_bucket"));
        field_151129_at = reg("lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_77655_b("lava_bucket"));
        field_151117_aB = reg("milk_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar).func_77655_b("milk_bucket"));
        field_151069_bo = reg("glass_bottle", new Item().func_77655_b("glass_bottle"));
        field_151068_bn = reg("potion", new Item().func_77625_d(1).func_77627_a(true).func_77655_b("potion"));
        field_151062_by = reg("experience_bottle", new Item().func_77655_b("experience_bottle"));
        field_151156_bN = reg("nether_star", new Item().func_77655_b("nether_star"));
        field_151144_bL = reg("skull", new Item().func_77627_a(true).func_77655_b("skull"));
        field_151103_aS = reg("bone", new Item().func_77655_b("bone"));
        field_151007_F = reg("string", new Item().func_77655_b("string"));
        field_151078_bh = reg("rotten_flesh", new Item().func_77655_b("rotten_flesh"));
        field_151016_H = reg("gunpowder", new Item().func_77655_b("gunpowder"));
        field_151123_aH = reg("slime_ball", new Item().func_77655_b("slime_ball"));
        field_151072_bj = reg("blaze_rod", new Item().func_77655_b("blaze_rod"));
        field_151065_br = reg("blaze_powder", new Item().func_77655_b("blaze_powder"));
        field_151079_bi = reg("ender_pearl", new Item().func_77655_b("ender_pearl"));
        field_151061_bv = reg("ender_eye", new Item().func_77655_b("ender_eye"));
        field_151073_bk = reg("ghast_tear", new Item().func_77655_b("ghast_tear"));
        field_151064_bs = reg("magma_cream", new Item().func_77655_b("magma_cream"));
        field_151070_bp = reg("spider_eye", new Item().func_77655_b("spider_eye"));
        field_151145_ak = reg("flint", new Item().func_77655_b("flint"));
        field_151119_aD = reg("clay_ball", new Item().func_77655_b("clay_ball"));
        field_151118_aC = reg("brick", new Item().func_77655_b("brick"));
        field_151116_aA = reg("leather", new Item().func_77655_b("leather"));
        field_151008_G = reg("feather", new Item().func_77655_b("feather"));
        field_151121_aF = reg("paper", new Item().func_77655_b("paper"));
        field_151122_aG = reg("book", new Item().func_77655_b("book"));
        field_151134_bR = reg("enchanted_book", new Item().func_77625_d(1).func_77655_b("enchanted_book"));
        field_151032_g = reg("arrow", new Item().func_77655_b("arrow"));
        field_151031_f = reg("bow", new Item().func_77625_d(1).func_77656_e(384).func_77664_n().func_77655_b("bow"));
        field_151040_l = reg("iron_sword", new Item().func_77625_d(1).func_77656_e(250).func_77664_n().func_77655_b("iron_sword"));
        field_151048_u = reg("diamond_sword", new Item().func_77625_d(1).func_77656_e(1561).func_77664_n().func_77655_b("diamond_sword"));
        field_151035_b = reg("iron_pickaxe", new Item().func_77625_d(1).func_77656_e(250).func_77664_n().func_77655_b("iron_pickaxe"));
        field_151046_w = reg("diamond_pickaxe", new Item().func_77625_d(1).func_77656_e(1561).func_77664_n().func_77655_b("diamond_pickaxe"));
        field_151015_O = reg("wheat", new Item().func_77655_b("wheat"));
        field_151014_N = reg("wheat_seeds", new Item().func_77655_b("wheat_seeds"));
        field_151147_al = reg("porkchop", new Item().func_77655_b("porkchop"));
        field_151082_bd = reg("beef", new Item().func_77655_b("beef"));
        field_151076_bf = reg("chicken", new Item().func_77655_b("chicken"));
        field_151115_aP = reg("fish", new Item().func_77627_a(true).func_77655_b("fish"));
        field_151025_P = reg("bread", new Item().func_77655_b("bread"));
        field_151034_e = reg("apple", new Item().func_77655_b("apple"));
        field_151174_bG = reg("potato", new Item().func_77655_b("potato"));
        field_151172_bF = reg("carrot", new Item().func_77655_b("carrot"));
        field_151102_aT = reg("sugar", new Item().func_77655_b("sugar"));
        field_151110_aK = reg("egg", new Item().func_77625_d(16).func_77655_b("egg"));
        field_151126_ay = reg("snowball", new Item().func_77625_d(16).func_77655_b("snowball"));
        field_151130_bT = reg("netherbrick", new Item().func_77655_b("netherbrick"));
    }
}
