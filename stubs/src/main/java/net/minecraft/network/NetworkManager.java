// Stand-in for Minecraft 1.7.10's NetworkManager (host program, not the real one): remembers the packets scheduled on it.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager {
    public final List<Packet> sentPackets = new ArrayList<>();

    public void func_150725_a(Packet packet, io.netty.util.concurrent.GenericFutureListener<?>... listeners) { sentPackets.add(packet); }
}
