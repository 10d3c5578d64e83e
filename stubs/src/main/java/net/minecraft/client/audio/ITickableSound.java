// Stand-in for Minecraft 1.7.10's ITickableSound (host program, not the real one): only its type is used.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
}
