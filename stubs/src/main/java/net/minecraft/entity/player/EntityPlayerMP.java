// Stand-in for Minecraft 1.7.10's EntityPlayerMP (host program, not the real one): the server-side player; tests make one with new EntityPlayerMP(world, "name").
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    public NetHandlerPlayServer field_71135_a; // playerNetServerHandler

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
        field_71135_a = new NetHandlerPlayServer(this);
    }

    public EntityPlayerMP(World world, String name) {
        this(world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
    }

    public void func_71111_a(Container container, int slot, ItemStack stack) {}

    public void func_71112_a(Container container, int id, int value) {}
}
