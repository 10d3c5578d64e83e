// Stand-in for Minecraft 1.7.10's BlockLeaves (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockLeaves extends Block {
    public BlockLeaves() { super(Material.field_151584_j); func_149711_c(0.2F); func_149713_g(1); func_149672_a(field_149779_h); }

    public boolean func_149662_c() { return false; }
    public int func_149745_a(Random rand) { return rand.nextInt(20) == 0 ? 1 : 0; }
    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(net.minecraft.init.Blocks.field_150345_g); }
    public int func_149692_a(int meta) { return meta & 3; }
}
