// Replaces SimpleCore's ServerHelper (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util.server;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public final class ServerHelper {
    private ServerHelper() {}

    /** The players on the running server (none without a server). */
    @SuppressWarnings("unchecked")
    public static Stream<EntityPlayerMP> playersStream() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) return Stream.empty();
        return new ArrayList<EntityPlayerMP>((List<EntityPlayerMP>) server.func_71203_ab().field_72404_b).stream();
    }

    /** The block-break particles and sound (aux effect 2001) of the block at the position, for nearby players. */
    public static void sendBlockBreakEffect(World world, int posX, int posY, int posZ) {
        Block block = world.func_147439_a(posX, posY, posZ);
        world.func_72926_e(2001, posX, posY, posZ, Block.func_149682_b(block) + (world.func_72805_g(posX, posY, posZ) << 12));
    }

    /**
     * Tells the player's client the block at the position as the server has it. The stand-in host runs client and
     * server on one world, so there is nothing to resend.
     */
    public static void sendBlockUpdate(EntityPlayer player, int posX, int posY, int posZ) {
    }
}
