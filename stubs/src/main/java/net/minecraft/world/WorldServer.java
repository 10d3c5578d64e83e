// Stand-in for Minecraft 1.7.10's WorldServer (host program, not the real one): a server-side World (isRemote false).
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer(int dimension) { super(false, dimension); }
}
