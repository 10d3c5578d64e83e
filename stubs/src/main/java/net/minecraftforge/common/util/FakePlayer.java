// Stand-in for Forge 1.7.10's FakePlayer (host program, not the real one): a server player that is no real person.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class FakePlayer extends EntityPlayerMP {
    public FakePlayer(WorldServer world, GameProfile name) {
        super(world, name);
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String command) { return false; }

    @Override
    public void func_70071_h_() {}
}
