// Stand-in for Minecraft 1.7.10's EntityLiving (host program, not the real one): equipment and experience value.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private final ItemStack[] equipment = new ItemStack[5];
    protected int field_70728_aV; // experienceValue

    public EntityLiving(World world) {
        super(world);
    }

    @Override
    public ItemStack func_70694_bm() { return equipment[0]; }

    @Override
    public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }

    @Override
    protected int func_70693_a(EntityPlayer player) { return field_70728_aV; }
}
