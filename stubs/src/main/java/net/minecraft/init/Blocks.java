// Stand-in for Minecraft 1.7.10's Blocks (host program, not the real one): the vanilla blocks, each registered under "minecraft:<name>" with its ItemBlock.
package net.minecraft.init;

import java.util.Random;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a;
    public static final Block field_150348_b;
    public static final Block field_150349_c;
    public static final Block field_150346_d;
    public static final Block field_150347_e;
    public static final Block field_150344_f;
    public static final Block field_150345_g;
    public static final Block field_150357_h;
    public static final Block field_150358_i;
    public static final Block field_150355_j;
    public static final Block field_150356_k;
    public static final Block field_150353_l;
    public static final Block field_150354_m;
    public static final Block field_150351_n;
    public static final Block field_150352_o;
    public static final Block field_150366_p;
    public static final Block field_150365_q;
    public static final Block field_150364_r;
    public static final Block field_150363_s;
    public static final Block field_150362_t;
    public static final Block field_150361_u;
    public static final Block field_150359_w;
    public static final Block field_150369_x;
    public static final Block field_150368_y;
    public static final Block field_150322_A;
    public static final Block field_150321_G;
    public static final Block field_150329_H;
    public static final Block field_150325_L;
    public static final Block field_150340_R;
    public static final Block field_150339_S;
    public static final Block field_150343_Z;
    public static final Block field_150478_aa;
    public static final Block field_150474_ac;
    public static final Block field_150486_ae;
    public static final Block field_150482_ag;
    public static final Block field_150484_ah;
    public static final Block field_150462_ai;
    public static final Block field_150460_al;
    public static final Block field_150450_ax;
    public static final Block field_150429_aA;
    public static final Block field_150431_aC;
    public static final Block field_150432_aD;
    public static final Block field_150433_aE;
    public static final Block field_150434_aF;
    public static final Block field_150435_aG;
    public static final Block field_150424_aL;
    public static final Block field_150425_aM;
    public static final Block field_150426_aN;
    public static final Block field_150417_aV;
    public static final Block field_150385_bj;
    public static final Block field_150377_bs;
    public static final Block field_150412_bA;
    public static final Block field_150475_bE;
    public static final Block field_150461_bJ;
    public static final Block field_150465_bP;
    public static final Block field_150467_bQ;
    public static final Block field_150451_bX;
    public static final Block field_150449_bY;
    public static final Block field_150438_bZ;
    public static final Block field_150371_ca;
    public static final Block field_150402_ci;

    private static Block reg(String name, Block block) {
        Block.field_149771_c.register(name, block);
        if (!(block instanceof BlockAir) && !(block instanceof BlockLiquid) && !name.equals("skull")) Item.field_150901_e.register(name, new ItemBlock(block));
        return block;
    }

    /** Forces the class to load (and so every vanilla entry to be registered). */
    static void init() {}

    static {
        field_150350_a = reg("air", new BlockAir().func_149663_c("air"));
        field_150348_b = reg("stone", new Block(Material.field_151576_e) { public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(Blocks.field_150347_e); } }.func_149711_c(1.5F).func_149752_b(10F).func_149663_c("stone"));
        field_150349_c = reg("grass", new Block(Material.field_151577_b) { public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(Blocks.field_150346_d); } }.func_149711_c(0.6F).func_149752_b(0F).func_149663_c("grass"));
        field_150346_d = reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F).func_149752_b(0F).func_149663_c("dirt"));
        field_150347_e = reg("cobblestone", new Block(Material.field_151576_e).func_149711_c(2F).func_149752_b(10F).func_149663_c("cobblestone"));
        field_150344_f = reg("planks", new Block(Material.field_151575_d).func_149711_c(2F).func_149752_b(5F).func_149663_c("planks"));
        field_150345_g = reg("sapling", new Block(Material.field_151585_k) { public boolean func_149662_c() { return false; } }.func_149711_c(0F).func_149752_b(0F).func_149663_c("sapling"));
        field_150357_h = reg("bedrock", new Block(Material.field_151576_e).func_149711_c(-1F).func_149752_b(6000000F).func_149663_c("bedrock"));
        field_150358_i = reg("flowing_water", new BlockLiquid(Material.field_151586_h).func_149663_c("flowing_water"));
        field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h).func_149663_c("water"));
        field_150356_k = reg("flowing_lava", new BlockLiquid(Material.field_151587_i).func_149663_c("flowing_lava"));
        field_150353_l = reg("lava", new BlockLiquid(Material.field_151587_i).func_149663_c("lava"));
        field_150354_m = reg("sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149752_b(0F).func_149663_c("sand"));
        field_150351_n = reg("gravel", new Block(Material.field_151595_p).func_149711_c(0.6F).func_149752_b(0F).func_149663_c("gravel"));
        field_150352_o = reg("gold_ore", new BlockOre().func_149663_c("gold_ore"));
        field_150366_p = reg("iron_ore", new BlockOre().func_149663_c("iron_ore"));
        field_150365_q = reg("coal_ore", new BlockOre().drops(() -> Items.field_151044_h, 0, 1, 1).func_149663_c("coal_ore"));
        field_150364_r = reg("log", new BlockLog().func_149663_c("log"));
        field_150363_s = reg("log2", new BlockLog().func_149663_c("log2"));
        field_150362_t = reg("leaves", new BlockLeaves().func_149663_c("leaves"));
        field_150361_u = reg("leaves2", new BlockLeaves().func_149663_c("leaves2"));
        field_150359_w = reg("glass", new Block(Material.field_151592_s) { public boolean func_149662_c() { return false; } }.func_149711_c(0.3F).func_149752_b(0F).func_149663_c("glass"));
        field_150369_x = reg("lapis_ore", new BlockOre().drops(() -> Items.field_151100_aR, 4, 4, 8).func_149663_c("lapis_ore"));
        field_150368_y = reg("lapis_block", new Block(Material.field_151573_f).func_149711_c(3F).func_149752_b(5F).func_149663_c("lapis_block"));
        field_150322_A = reg("sandstone", new Block(Material.field_151576_e).func_149711_c(0.8F).func_149752_b(0F).func_149663_c("sandstone"));
        field_150321_G = reg("web", new Block(Material.field_151569_G) { public boolean func_149662_c() { return false; } }.func_149711_c(4F).func_149752_b(0F).func_149663_c("web"));
        field_150329_H = reg("tallgrass", new Block(Material.field_151582_l) { public boolean func_149662_c() { return false; } }.func_149711_c(0F).func_149752_b(0F).func_149663_c("tallgrass"));
        field_150325_L = reg("wool", new Block(Material.field_151580_n).func_149711_c(0.8F).func_149752_b(0F).func_149663_c("wool"));
        field_150340_R = reg("gold_block", new Block(Material.field_151573_f).func_149711_c(3F).func_149752_b(10F).func_149663_c("gold_block"));
        field_150339_S = reg("iron_block", new Block(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149663_c("iron_block"));
        field_150343_Z = reg("obsidian", new Block(Material.field_151576_e).func_149711_c(50F).func_149752_b(2000F).func_149663_c("obsidian"));
        field_150478_aa = reg("torch", new Block(Material.field_151594_q) { public boolean func_149662_c() { return false; } }.func_149711_c(0F).func_149752_b(0F).func_149663_c("torch"));
        field_150474_ac = reg("mob_spawner", new Block(Material.field_151576_e).func_149711_c(5F).func_149752_b(0F).func_149663_c("mob_spawner"));
        field_150486_ae = reg("chest", new Block(Material.field_151575_d).func_149711_c(2.5F).func_149752_b(0F).func_149663_c("chest"));
        field_150482_ag = reg("diamond_ore", new BlockOre().drops(() -> Items.field_151045_i, 0, 1, 1).func_149663_c("diamond_ore"));
        field_150484_ah = reg("diamond_block", new Block(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149663_c("diamond_block"));
        field_150462_ai = reg("crafting_table", new Block(Material.field_151575_d).func_149711_c(2.5F).func_149752_b(0F).func_149663_c("crafting_table"));
        field_150460_al = reg("furnace", new Block(Material.field_151576_e).func_149711_c(3.5F).func_149752_b(0F).func_149663_c("furnace"));
        field_150450_ax = reg("redstone_ore", new BlockOre().drops(() -> Items.field_151137_ax, 0, 4, 5).func_149663_c("redstone_ore"));
        field_150429_aA = reg("redstone_torch", new Block(Material.field_151594_q) { public boolean func_149662_c() { return false; } }.func_149711_c(0F).func_149752_b(0F).func_149663_c("redstone_torch"));
        field_150431_aC = reg("snow_layer", new Block(Material.field_151597_y) { public boolean func_149662_c() { return false; } }.func_149711_c(0.1F).func_149752_b(0F).func_149663_c("snow_layer"));
        field_150432_aD = reg("ice", new Block(Material.field_151588_w) { public boolean func_149662_c() { return false; } }.func_149711_c(0.5F).func_149752_b(0F).func_149663_c("ice"));
        field_150433_aE = reg("snow", new Block(Material.field_151597_y) { public boolean func_149662_c() { return false; } }.func_149711_c(0.2F).func_149752_b(0F).func_149663_c("snow"));
        field_150434_aF = reg("cactus", new Block(Material.field_151570_A) { public boolean func_149662_c() { return false; } }.func_149711_c(0.4F).func_149752_b(0F).func_149663_c("cactus"));
        field_150435_aG = reg("clay", new Block(Material.field_151571_B).func_149711_c(0.6F).func_149752_b(0F).func_149663_c("clay"));
        field_150424_aL = reg("netherrack", new Block(Material.field_151576_e).func_149711_c(0.4F).func_149752_b(0F).func_149663_c("netherrack"));
        field_150425_aM = reg("soul_sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149752_b(0F).func_149663_c("soul_sand"));
        field_150426_aN = reg("glowstone", new Block(Material.field_151592_s) { public boolean func_149662_c() { return false; } }.func_149711_c(0.3F).func_149752_b(0F).func_149663_c("glowstone"));
        field_150417_aV = reg("stonebrick", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10F).func_149663_c("stonebrick"));
        field_150385_bj = reg("nether_brick", new Block(Material.field_151576_e).func_149711_c(2F).func_149752_b(10F).func_149663_c("nether_brick"));
        field_150377_bs = reg("end_stone", new Block(Material.field_151576_e).func_149711_c(3F).func_149752_b(15F).func_149663_c("end_stone"));
        field_150412_bA = reg("emerald_ore", new BlockOre().drops(() -> Items.field_151166_bC, 0, 1, 1).func_149663_c("emerald_ore"));
        field_150475_bE = reg("emerald_block", new Block(Material.field_151573_f).func_149711_c(5F).func_149752_b(10F).func_149663_c("emerald_block"));
        field_150461_bJ = reg("beacon", new Block(Material.field_151592_s) { public boolean func_149662_c() { return false; } }.func_149711_c(3F).func_149752_b(0F).func_149663_c("beacon"));
        field_150465_bP = reg("skull", new Block(Material.field_151594_q) { public boolean func_149662_c() { return false; } }.func_149711_c(1F).func_149752_b(0F).func_149663_c("skull"));
        field_150467_bQ = reg("anvil", new Block(Material.field_151574_g).func_149711_c(5F).func_149752_b(2000F).func_149663_c("anvil"));
        field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f) { public boolean func_149744_f() { return true; } public int func_149709_b(net.minecraft.world.IBlockAccess w, int x, int y, int z, int side) { return 15; } }.func_149711_c(5F).func_149752_b(10F).func_149663_c("redstone_block"));
        field_150449_bY = reg("quartz_ore", new BlockOre().drops(() -> Items.field_151128_bU, 0, 1, 1).func_149663_c("quartz_ore"));
        field_150438_bZ = reg("hopper", new Block(Material.field_151573_f).func_149711_c(3F).func_149752_b(8F).func_149663_c("hopper"));
        field_150371_ca = reg("quartz_block", new Block(Material.field_151576_e).func_149711_c(0.8F).func_149752_b(0F).func_149663_c("quartz_block"));
        field_150402_ci = reg("coal_block", new Block(Material.field_151576_e).func_149711_c(5F).func_149752_b(10F).func_149663_c("coal_block"));
    }
}
