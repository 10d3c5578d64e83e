// Stand-in for Minecraft 1.7.10's C07PacketPlayerDigging (host program, not the real one): a dig action at a position.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C07PacketPlayerDigging extends Packet {
    public C07PacketPlayerDigging(int status, int x, int y, int z, int face) {
    }
}
