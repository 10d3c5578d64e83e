// Replaces SimpleCore's ItemBackpack (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.common.item;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A backpack: one per stack, its contents kept in the stack's tag (list "Items", see ItemStackHelper.saveAllItems)
 * beside its own "UUID", which it gets the first time it is carried.
 */
public class ItemBackpack extends Item {
    public ItemBackpack() {
        func_77625_d(1);
    }

    /** Gives the stack its "UUID" when it has none; returns the tag. */
    public static NBTTagCompound prepare(ItemStack stack) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        NBTTagCompound nbt = stack.func_77978_p();
        if (!nbt.func_74764_b("UUID")) nbt.func_74778_a("UUID", UUID.randomUUID().toString());
        return nbt;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) {
        if (!world.field_72995_K) prepare(stack);
    }
}
