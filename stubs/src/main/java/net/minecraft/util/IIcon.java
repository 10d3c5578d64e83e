// Stand-in for Minecraft 1.7.10's IIcon (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public interface IIcon {
}
