// Stand-in for Minecraft 1.7.10's DamageSource (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");

    private Entity source;

    public DamageSource(String type) { }

    public static DamageSource func_76365_a(EntityPlayer player) {
        DamageSource s = new DamageSource("player");
        s.source = player;
        return s;
    }

    public Entity func_76346_g() { return source; }
}
