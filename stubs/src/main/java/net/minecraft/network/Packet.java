// Stand-in for Minecraft 1.7.10's Packet (host program, not the real one): a message object handed over in-process.
package net.minecraft.network;

public abstract class Packet {
}
