// Stand-in for Minecraft 1.7.10's Blocks (host program, not the real one): the vanilla blocks, each registered under "minecraft:<name>" with its ItemBlock.
package net.minecraft.init;

import java.util.Random;
import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Holds only a few of the vanilla blocks; any other vanilla Blocks field is absent from this stub.
 */
public class Blocks {
    public static final Block field_150350_a;
    public static final Block field_150348_b;
    public static final Block field_150349_c;
    public static final Block field_150346_d;
    public static final Block field_150347_e;
    public static final Block field_150345_g;
    public static final Block field_150357_h;
    public static final Block field_150355_j;
    public static final Block field_150353_l;
    public static final Block field_150354_m;
    public static final Block field_150351_n;
    public static final Block field_150352_o;
    public static final Block field_150366_p;
    public static final Block field_150364_r;
    public static final Block field_150362_t;
    public static final Block field_150359_w;
    public static final Block field_150482_ag;
    public static final Block field_150460_al;
    public static final Block field_150425_aM;
    public static final Block field_150465_bP;
    public static final Block field_150451_bX;

    /**
     * Registers the block and, for everything but air, liquids and skull, an ItemBlock under the
     * same name; in vanilla, Block.registerBlocks and Item.registerItems create these entries, and
     * Blocks only looks them up by name.
     */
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
        field_150345_g = reg("sapling", new Block(Material.field_151585_k) { public boolean func_149662_c() { return false; } }.func_149711_c(0F).func_149752_b(0F).func_149663_c("sapling"));
        field_150357_h = reg("bedrock", new Block(Material.field_151576_e).func_149711_c(-1F).func_149752_b(6000000F).func_149663_c("bedrock"));
        field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h).func_149663_c("water"));
        field_150353_l = reg("lava", new BlockLiquid(Material.field_151587_i).func_149663_c("lava"));
        field_150354_m = reg("sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149752_b(0F).func_149663_c("sand"));
        field_150351_n = reg("gravel", new Block(Material.field_151595_p).func_149711_c(0.6F).func_149752_b(0F).func_149663_c("gravel"));
        field_150352_o = reg("gold_ore", new BlockOre().func_149663_c("gold_ore"));
        field_150366_p = reg("iron_ore", new BlockOre().func_149663_c("iron_ore"));
        field_150364_r = reg("log", new BlockLog().func_149663_c("log"));
        field_150362_t = reg("leaves", new BlockLeaves().func_149663_c("leaves"));
        field_150359_w = reg("glass", new Block(Material.field_151592_s) { public boolean func_149662_c() { return false; } }.func_149711_c(0.3F).func_149752_b(0F).func_149663_c("glass"));
        field_150482_ag = reg("diamond_ore", new BlockOre().drops(() -> Items.field_151045_i, 0, 1, 1).func_149663_c("diamond_ore"));
        field_150460_al = reg("furnace", new Block(Material.field_151576_e).func_149711_c(3.5F).func_149752_b(0F).func_149663_c("furnace"));
        field_150425_aM = reg("soul_sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149752_b(0F).func_149663_c("soul_sand"));
        field_150465_bP = reg("skull", new Block(Material.field_151594_q) { public boolean func_149662_c() { return false; } }.func_149711_c(1F).func_149752_b(0F).func_149663_c("skull"));
        field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f) { public boolean func_149744_f() { return true; } public int func_149709_b(net.minecraft.world.IBlockAccess w, int x, int y, int z, int side) { return 15; } }.func_149711_c(5F).func_149752_b(10F).func_149663_c("redstone_block"));
    }
}
