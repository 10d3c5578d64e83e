// Stand-in for Minecraft 1.7.10's C07PacketPlayerDigging (host program, not the real one): a dig action at a position.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C07PacketPlayerDigging extends Packet {
    private final int status, x, y, z, face;

    public C07PacketPlayerDigging(int status, int x, int y, int z, int face) {
        this.status = status; this.x = x; this.y = y; this.z = z; this.face = face;
    }

    public int func_149506_g() { return status; }
    public int func_149505_c() { return x; }
    public int func_149503_d() { return y; }
    public int func_149502_e() { return z; }
    public int func_149501_f() { return face; }
}
