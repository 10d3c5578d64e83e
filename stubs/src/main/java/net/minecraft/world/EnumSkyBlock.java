// Stand-in for Minecraft 1.7.10's EnumSkyBlock (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.world;

public enum EnumSkyBlock {
    Sky(15), Block(0);

    EnumSkyBlock(int def) { }
}
