// Stand-in for Minecraft 1.7.10's BlockAir (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockAir extends Block {
    public BlockAir() { super(Material.field_151579_a); }

    public int func_149645_b() { return -1; }
    public boolean func_149662_c() { return false; }
    public net.minecraft.util.AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return null; }
    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {}
}
