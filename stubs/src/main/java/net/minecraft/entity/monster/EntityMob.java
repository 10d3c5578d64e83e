// Stand-in for Minecraft 1.7.10's EntityMob (host program, not the real one): a hostile mob worth 5 experience.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityLiving implements IMob {
    public EntityMob(World world) {
        super(world);
        field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e);
    }
}
