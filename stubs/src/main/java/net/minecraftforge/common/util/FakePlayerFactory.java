// Stand-in for Forge 1.7.10's FakePlayerFactory (host program, not the real one): one fake player per profile.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.WorldServer;

public class FakePlayerFactory {
    private static final Map<GameProfile, FakePlayer> fakePlayers = new HashMap<>();

    public static FakePlayer get(WorldServer world, GameProfile username) {
        FakePlayer player = fakePlayers.get(username);
        if (player == null || player.field_70170_p != world) {
            player = new FakePlayer(world, username);
            fakePlayers.put(username, player);
        }
        return player;
    }
}
