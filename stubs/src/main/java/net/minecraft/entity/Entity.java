// Stand-in for Minecraft 1.7.10's Entity (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public boolean field_70128_L;
    public int field_70173_aa;
    public int fire;
    protected Random field_70146_Z = new Random();
    private boolean sneaking;
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70165_t = x;
        field_70167_r = field_70163_u = y;
        field_70166_s = field_70161_v = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
    }

    public void func_70106_y() { field_70128_L = true; }

    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        if (fire > 0) fire--;
        field_70173_aa++;
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    /**
     * True here, whereas Minecraft's base Entity returns false and living entities return whether
     * they are alive.
     */
    public boolean func_70075_an() { return true; }

    public boolean func_85031_j(Entity attacker) { return false; }

    /**
     * Fire Protection armour never shortens the burn here, as it does in Minecraft.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public void func_70062_b(int slot, ItemStack stack) {}

    /**
     * Gives the raw registry name, not Minecraft's translated "entity.<name>.name" text.
     */
    public String func_70005_c_() {
        String name = EntityList.func_75621_b(this);
        return name == null ? "generic" : name;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Forge's per-entity data tag. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }
}
