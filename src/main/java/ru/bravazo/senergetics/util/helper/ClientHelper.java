/*
 * Sends the server a digging packet with the fixed action value 2 for the given block, taking the
 * face value from the current field_71476_x.
 */
package ru.bravazo.senergetics.util.helper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.play.client.C07PacketPlayerDigging;

public class ClientHelper {
	public static void sendPlayerDigging(EntityPlayer player, int posX, int posY, int posZ) {
		Minecraft minecraft=Minecraft.func_71410_x();
		// field_71476_x must be non-null here, or this throws a NullPointerException.
		C07PacketPlayerDigging packet=new C07PacketPlayerDigging(
				2, posX, posY, posZ, minecraft.field_71476_x.field_72310_e);
		minecraft.func_147114_u().func_147297_a(packet);
	}
}
