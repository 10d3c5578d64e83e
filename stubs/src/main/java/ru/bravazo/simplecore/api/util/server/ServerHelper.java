// Replaces SimpleCore's ServerHelper (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util.server;

import java.util.ArrayList;
import java.util.stream.Stream;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public final class ServerHelper {
    private ServerHelper() {}

    /** The players on the running server (none without a server). */
    public static Stream<EntityPlayerMP> playersStream() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) return Stream.empty();
        return new ArrayList<>(server.func_71203_ab().field_72404_b).stream();
    }
}
