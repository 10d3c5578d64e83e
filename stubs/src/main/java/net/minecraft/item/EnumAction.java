// Stand-in for Minecraft 1.7.10's EnumAction (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.item;

public enum EnumAction { none, eat, drink, block, bow }
