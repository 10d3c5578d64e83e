// Stand-in for Minecraft 1.7.10's MaterialLiquid (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block.material;

public class MaterialLiquid extends Material {
    public MaterialLiquid(MapColor color) { super(color); func_76219_n(); }

    public boolean func_76224_d() { return true; }
    public boolean func_76230_c() { return false; }
}
