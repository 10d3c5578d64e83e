// Stand-in for Minecraft 1.7.10's EntitySkeleton (host program, not the real one): type, health and drops.
package net.minecraft.entity.monster;

import net.minecraft.init.Items;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob {
    private int skeletonType;

    public EntitySkeleton(World world) {
        super(world);
    }

    public int func_82202_m() { return skeletonType; }

    public void func_82201_a(int type) { skeletonType = type; }

    /** Normal skeletons drop 0-2 arrows and 0-2 bones; wither skeletons 0-1 coal and 0-2 bones. */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        int n = field_70146_Z.nextInt(3 + looting);
        if (skeletonType == 1) {
            n = field_70146_Z.nextInt(3 + looting) - 1;
            for (int i = 0; i < n; i++) func_145779_a(Items.field_151044_h, 1);
        } else {
            for (int i = 0; i < n; i++) func_145779_a(Items.field_151032_g, 1);
        }
        n = field_70146_Z.nextInt(3 + looting);
        for (int i = 0; i < n; i++) func_145779_a(Items.field_151103_aS, 1);
    }
}
