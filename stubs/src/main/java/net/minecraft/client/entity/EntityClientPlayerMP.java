// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP (host program, not the real one): the client's own player; closing its screen closes the open GUI.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    protected final Minecraft field_71159_c;

    public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile) {
        super(world, profile);
        this.field_71159_c = mc;
    }

    @Override
    public void func_71053_j() {
        super.func_71053_j();
        if (field_71159_c.field_71462_r != null) field_71159_c.func_147108_a(null);
    }
}
