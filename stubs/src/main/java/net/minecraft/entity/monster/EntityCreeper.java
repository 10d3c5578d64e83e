// Stand-in for Minecraft 1.7.10's EntityCreeper (host program, not the real one): health and drops.
package net.minecraft.entity.monster;

import net.minecraft.init.Items;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    public EntityCreeper(World world) {
        super(world);
    }

    /** Drops 0-2 gunpowder. */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        int n = field_70146_Z.nextInt(3 + looting);
        for (int i = 0; i < n; i++) func_145779_a(Items.field_151016_H, 1);
    }
}
