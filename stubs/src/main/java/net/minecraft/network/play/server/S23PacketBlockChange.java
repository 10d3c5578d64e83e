// Stand-in for Minecraft 1.7.10's S23PacketBlockChange (host program, not the real one): a block and meta at a position.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S23PacketBlockChange extends Packet {
    public S23PacketBlockChange(int x, int y, int z, World world) {
    }
}
