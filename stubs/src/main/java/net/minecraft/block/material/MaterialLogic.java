// Stand-in for Minecraft 1.7.10's MaterialLogic (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block.material;

public class MaterialLogic extends Material {
    public MaterialLogic(MapColor color) { super(color); }

    public boolean func_76230_c() { return false; }
}
