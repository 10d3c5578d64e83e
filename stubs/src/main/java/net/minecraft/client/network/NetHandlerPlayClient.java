// Stand-in for Minecraft 1.7.10's NetHandlerPlayClient (host program, not the real one): packets the client sends are kept in order, and handed to a settable server side when one is set.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
    public final List<Packet> sentPackets = new ArrayList<>();
    public Consumer<Packet> serverSide;

    public void func_147297_a(Packet packet) {
        sentPackets.add(packet);
        if (serverSide != null) serverSide.accept(packet);
    }
}
