/*
 * Builds lists of block positions around a target block. getCords ray-traces 10 blocks from the
 * player and shapes a box from the face number hit: radius blocks to each side across the face and
 * depth blocks behind it. getWoodCords scans a fixed column and keeps positions holding the same
 * block object as the start. PointLimiter holds per-axis extents subtracted from or added to the
 * centre. Both methods fall back to a list holding only the given position.
 */
package ru.bravazo.senergetics.util.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class CoordsHelper {
	/**
	 * With partialTicks = 1 the interpolation yields the current angles and position only.
	 */
	private static MovingObjectPosition raytraceFromEntity(World world, EntityPlayer player, double radius) {
		float partialTicks = 1;
		float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
		float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
		double eyeX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
		double eyeY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks;
		// The 1.62 offset is added only when field_72995_K is false.
		if (!world.field_72995_K) {
			eyeY += 1.62;
		}
		double eyeZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
		Vec3 vec3 = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
		// Degrees become radians via 0.017453292. At yaw 0 and pitch 0, cosYaw=-1, sinYaw≈0 and
		// negCosPitch=-1, so the look vector is (0,0,1).
		float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float lookY = MathHelper.func_76126_a(-pitch * 0.017453292F);
		float lookX = sinYaw * negCosPitch;
		float lookZ = cosYaw * negCosPitch;
		return world.func_72933_a(vec3, vec3.func_72441_c(((lookX) * radius), ((lookY) * radius), (lookZ * radius)));
	}

	/**
	 * Gives (2·radius+1)² × (depth+1) positions. Radius 1, depth 0 on face 1 gives x and z ±1 at
	 * posY only, which is 9 positions.
	 */
	public static List<ChunkCoordinates> getCords(EntityPlayer player, int posX, int posY, int posZ, int radius, int depth) {
		MovingObjectPosition mop = raytraceFromEntity(player.field_70170_p, player, 10);
		// Forcing radius to 0 on a miss also keeps a null mop away from PointLimiter, which reads
		// from it.
		if (mop == null) {
			radius = 0;
		}
		if (radius < 1) {
			return Collections.singletonList(new ChunkCoordinates(posX, posY, posZ));
		}
		List<ChunkCoordinates> coordinates=new ArrayList<ChunkCoordinates>();
		PointLimiter limiter=new PointLimiter(mop,radius,depth);
		// All ranges are inclusive, with x outermost and z innermost.
		for (int xPos=posX-limiter.xMin; xPos<=posX+limiter.xMax; xPos++) {
			for (int yPos=posY+limiter.yOffset-limiter.yMin; yPos<=posY+limiter.yOffset+limiter.yMax; yPos++) {
				for (int zPos=posZ-limiter.zMin; zPos<=posZ+limiter.zMax; zPos++) {
					coordinates.add(new ChunkCoordinates(xPos, yPos, zPos));
				}
			}
		}
		return coordinates;
	}

	/**
	 * Tests 5×21×5 = 525 positions: x and z within ±2, and y from posY to posY+20. The start
	 * position matches itself, so it is always included.
	 */
	public static List<ChunkCoordinates> getWoodCords(EntityPlayer player, int posX, int posY, int posZ) {
		WoodSelector woodSelector=new WoodSelector(player.field_70170_p,posX,posY,posZ);
		// A start block that is null or fails isWood returns only the start position, unchecked.
		if (woodSelector.cantFindOthers()) {
			return Collections.singletonList(new ChunkCoordinates(posX, posY, posZ));
		}
		List<ChunkCoordinates> coordinates=new ArrayList<ChunkCoordinates>();
		PointLimiter limiter=new PointLimiter(0,2,20);
		for (int xPos=posX-limiter.xMin; xPos<=posX+limiter.xMax; xPos++) {
			for (int yPos=posY+limiter.yOffset-limiter.yMin; yPos<=posY+limiter.yOffset+limiter.yMax; yPos++) {
				for (int zPos=posZ-limiter.zMin; zPos<=posZ+limiter.zMax; zPos++) {
					// Matches on the Block object only; metadata is not compared.
					if (woodSelector.isSameWood(player.field_70170_p, xPos, yPos, zPos)) {
						coordinates.add(new ChunkCoordinates(xPos,yPos,zPos));
					}
				}
			}
		}
		return coordinates;
	}

	private static class WoodSelector {
		private final Block blockWood;
		public WoodSelector(World world, int posX, int posY, int posZ) {
			Block block=world.func_147439_a(posX,posY,posZ);
			if (block!=null && block.isWood(world,posX,posY,posZ)) {
				blockWood=block;
			} else {
				blockWood=null;
			}
		}

		public boolean cantFindOthers() {
			return blockWood==null;
		}

		public boolean isSameWood(World world, int posX, int posY, int posZ) {
			Block block=world.func_147439_a(posX,posY,posZ);
			return block==blockWood;
		}
	}

	private static class PointLimiter {
		private int xMin;
		private int xMax;
		private int yMax;
		private int yMin;
		private int zMax;
		private int zMin;
		/**
		 * Shifts the vertical range. It stays 0 for faces 0 and 1.
		 */
		private int yOffset;

		public PointLimiter(MovingObjectPosition mop, int radius, int depth) {
			this(mop.field_72310_e,radius,depth);
		}

		/**
		 * Every extent starts at radius. Faces 0/1 make y the depth axis: 0 spans posY..posY+depth
		 * and 1 spans posY-depth..posY. Faces 4/5 put depth on x and 2/3 on z, and set
		 * yOffset=radius-1 so the vertical span starts one below the target: radius 2 gives
		 * posY-1..posY+3. Any other value leaves a cube of ±radius.
		 */
		public PointLimiter(int sideHit, int radius, int depth) {
			xMax=radius;
			xMin=radius;
			yMax=radius;
			yMin=radius;
			zMax=radius;
			zMin=radius;
			switch (sideHit) {
				case 0:
					yMax=depth;
					yMin=0;
					zMax=radius;
					break;
				case 1:
					yMin=depth;
					yMax=0;
					zMax=radius;
					break;
				case 2:
					xMax=radius;
					zMin=0;
					zMax=depth;
					yOffset=radius-1;
					break;
				case 3:
					xMax=radius;
					zMax=0;
					zMin=depth;
					yOffset=radius-1;
					break;
				case 4:
					xMax=depth;
					xMin=0;
					zMax=radius;
					yOffset=radius-1;
					break;
				case 5:
					xMin=depth;
					xMax=0;
					zMax=radius;
					yOffset=radius-1;
					break;
			}
		}
	}

}
