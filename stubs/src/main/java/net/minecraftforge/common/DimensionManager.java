// Stand-in for Forge 1.7.10's DimensionManager (host program, not the real one): loaded worlds by dimension id, settable by the host.
package net.minecraftforge.common;

import java.util.Hashtable;

import net.minecraft.world.WorldServer;

public class DimensionManager {
    private static final Hashtable<Integer, WorldServer> worlds = new Hashtable<>();

    public static WorldServer getWorld(int id) { return worlds.get(id); }

    /** Loads (or with null unloads) the world of a dimension. */
    public static void setWorld(int id, WorldServer world) {
        if (world == null) worlds.remove(id);
        else worlds.put(id, world);
    }
}
