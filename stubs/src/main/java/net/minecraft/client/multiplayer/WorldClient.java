// Stand-in for Minecraft 1.7.10's WorldClient (host program, not the real one): a remote (isRemote) stand-in World.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient(int dimension) {
        super(true, dimension);
    }
}
