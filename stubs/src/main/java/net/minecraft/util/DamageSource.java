// Stand-in for Minecraft 1.7.10's DamageSource (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_76371_c = new DamageSource("lava");

    public final String field_76373_n;
    private Entity source;

    public DamageSource(String type) { this.field_76373_n = type; }

    public static DamageSource func_76365_a(EntityPlayer player) {
        DamageSource s = new DamageSource("player");
        s.source = player;
        return s;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        DamageSource s = new DamageSource("mob");
        s.source = mob;
        return s;
    }

    public Entity func_76346_g() { return source; }
    public Entity func_76364_f() { return source; }
    public String func_76355_l() { return field_76373_n; }
    public String getDamageType() { return field_76373_n; }
}
