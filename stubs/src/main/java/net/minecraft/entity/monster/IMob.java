// Stand-in for Minecraft 1.7.10's IMob (host program, not the real one): marker for hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
