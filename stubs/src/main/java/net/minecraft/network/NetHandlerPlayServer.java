// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (host program, not the real one): keeps the packets sent to its player.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public final NetworkManager field_147371_a;
    public final List<Packet> sentPackets = new ArrayList<>();

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager manager, EntityPlayerMP player) {
        this.field_147371_a = manager;
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    public NetHandlerPlayServer(EntityPlayerMP player) { this(null, new NetworkManager(), player); }

    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) { this(server, new NetworkManager(), player); }

    /**
     * Only records the packet here and on the manager; vanilla sends it, first dropping chat the
     * player has hidden.
     */
    public void func_147359_a(Packet packet) {
        sentPackets.add(packet);
        field_147371_a.func_150725_a(packet);
    }
}
