// Stand-in for Minecraft 1.7.10's EntityXPOrb (host program, not the real one): an experience orb with its value.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int field_70530_e; // xpValue

    public EntityXPOrb(World world) {
        super(world);
    }

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        func_70107_b(x, y, z);
        field_70530_e = value;
    }

    @Override
    public boolean func_70075_an() { return false; }
}
