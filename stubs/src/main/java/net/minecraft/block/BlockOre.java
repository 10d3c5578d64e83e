// Stand-in for Minecraft 1.7.10's BlockOre (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block;

import java.util.Random;
import java.util.function.Supplier;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockOre extends Block {
    private Supplier<Item> drop;
    private int dropMeta, min = 1, max = 1;

    public BlockOre() { super(Material.field_151576_e); func_149711_c(3.0F); func_149752_b(5.0F); }

    /** Host helper: what the ore drops (null = itself). */
    public BlockOre drops(Supplier<Item> drop, int meta, int min, int max) {
        this.drop = drop; this.dropMeta = meta; this.min = min; this.max = max;
        return this;
    }

    public Item func_149650_a(int meta, Random rand, int fortune) { return drop == null ? Item.func_150898_a(this) : drop.get(); }
    public int func_149745_a(Random rand) { return min + (max > min ? rand.nextInt(max - min + 1) : 0); }
    public int func_149679_a(int fortune, Random rand) {
        int base = func_149745_a(rand);
        if (fortune > 0 && drop != null) base *= Math.max(1, rand.nextInt(fortune + 2));
        return base;
    }
    public int func_149692_a(int meta) { return drop == null ? 0 : dropMeta; }
}
