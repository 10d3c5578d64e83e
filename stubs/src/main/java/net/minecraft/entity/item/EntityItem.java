// Stand-in for Minecraft 1.7.10's EntityItem (host program, not the real one): a dropped stack in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;
    public int field_145804_b; // delayBeforeCanPickup
    public float field_70290_d; // hoverStart
    public int field_70292_b; // age
    public int lifespan = 6000;

    public EntityItem(World world) {
        super(world);
        field_70290_d = (float) (Math.random() * Math.PI * 2.0D);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }

    public void func_92058_a(ItemStack stack) { this.stack = stack; }

    @Override
    public boolean func_70075_an() { return false; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_145804_b > 0) field_145804_b--;
        // Expires outright at lifespan; Minecraft first fires Forge's ItemExpireEvent, which can
        // extend it, and moves or merges items.
        if (++field_70292_b >= lifespan) func_70106_y();
    }
}
