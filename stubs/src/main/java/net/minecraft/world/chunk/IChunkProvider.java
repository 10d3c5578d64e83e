// Stand-in for Minecraft 1.7.10's IChunkProvider (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
