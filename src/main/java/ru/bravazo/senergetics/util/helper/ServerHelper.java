/*
 * Server-only helpers: one sends one player the current state of a block, the other plays a break
 * effect at a position. Both return at once when field_72995_K is true.
 */
package ru.bravazo.senergetics.util.helper;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S23PacketBlockChange;
import net.minecraft.world.World;

public class ServerHelper {
	public static void sendBlockUpdate(EntityPlayer player, int posX, int posY, int posZ) {
		if (player.field_70170_p.field_72995_K) return;
		// The cast needs the player to be an EntityPlayerMP.
		S23PacketBlockChange packet=new S23PacketBlockChange(posX,posY,posZ, player.field_70170_p);
		((EntityPlayerMP)player).field_71135_a.func_147359_a(packet);
	}

	public static void sendBlockBreakEffect(World world, int posX, int posY, int posZ) {
		if (world.field_72995_K) return;
		Block block=world.func_147439_a(posX,posY,posZ);
		int blockMeta=world.func_72805_g(posX,posY,posZ);
		// Packs the block id in the low bits and meta above bit 12: id 17 with meta 2 gives 17 +
		// 8192 = 8209.
		world.func_72926_e(2001, posX, posY, posZ, Block.func_149682_b(block) + (blockMeta << 12));
	}
}
