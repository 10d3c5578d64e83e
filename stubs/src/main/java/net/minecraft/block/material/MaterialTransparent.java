// Stand-in for Minecraft 1.7.10's MaterialTransparent (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block.material;

public class MaterialTransparent extends Material {
    public MaterialTransparent(MapColor color) { super(color); func_76219_n(); }

    public boolean func_76230_c() { return false; }
}
