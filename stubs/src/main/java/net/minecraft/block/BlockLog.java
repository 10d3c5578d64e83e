// Stand-in for Minecraft 1.7.10's BlockLog (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockLog extends Block {
    public BlockLog() { super(Material.field_151575_d); func_149711_c(2.0F); func_149672_a(field_149766_f); }

    public int func_149692_a(int meta) { return meta & 3; }
    public boolean isWood(IBlockAccess world, int x, int y, int z) { return true; }
}
