// Stand-in for Forge 1.7.10's ForgeChunkManager (host program, not the real one): tickets that keep chunks forced per world.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableSetMultimap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

/**
 * Tickets from requestTicket collect forced chunks, which getPersistentChunksFor reads back per
 * world.
 */
public class ForgeChunkManager {
    public enum Type { NORMAL, ENTITY }

    public interface LoadingCallback {
        void ticketsLoaded(List<Ticket> tickets, World world);
    }

    public static class Ticket {
        public final World world;
        private final Set<ChunkCoordIntPair> requestedChunks = new LinkedHashSet<>();
        private final NBTTagCompound modData = new NBTTagCompound();

        Ticket(Object mod, Type type, World world) {
            this.world = world;
        }

        public NBTTagCompound getModData() { return modData; }
    }

    private static final Map<Object, LoadingCallback> callbacks = new HashMap<>();
    private static final Map<World, List<Ticket>> tickets = new HashMap<>();

    public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
        callbacks.put(mod, callback);
    }

    /** Null when the mod registered no callback, as Forge refuses tickets then. */
    public static Ticket requestTicket(Object mod, World world, Type type) {
        // Only the callback check is made here; Forge also refuses tickets past a mod's configured
        // limit.
        if (!callbacks.containsKey(mod)) return null;
        Ticket ticket = new Ticket(mod, type, world);
        tickets.computeIfAbsent(world, w -> new ArrayList<>()).add(ticket);
        return ticket;
    }

    public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        // This stub sets no limit on the chunks a ticket holds; Forge drops the oldest chunk past
        // the ticket's depth.
        if (ticket != null && chunk != null) ticket.requestedChunks.add(chunk);
    }

    public static void releaseTicket(Ticket ticket) {
        if (ticket == null) return;
        ticket.requestedChunks.clear();
        List<Ticket> list = tickets.get(ticket.world);
        if (list != null) list.remove(ticket);
    }

    /** The chunks kept loaded in a world, each with the tickets forcing it. */
    public static ImmutableSetMultimap<ChunkCoordIntPair, Ticket> getPersistentChunksFor(World world) {
        ImmutableSetMultimap.Builder<ChunkCoordIntPair, Ticket> builder = ImmutableSetMultimap.builder();
        for (Ticket ticket : tickets.getOrDefault(world, List.of())) {
            for (ChunkCoordIntPair chunk : ticket.requestedChunks) builder.put(chunk, ticket);
        }
        return builder.build();
    }
}
