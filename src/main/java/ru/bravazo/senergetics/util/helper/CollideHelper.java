/*
 * Computes where a ray meets a box given by the caller inside one block position, for when the
 * world's own ray trace missed it. Both ray ends are shifted into coordinates local to that block.
 * Candidate points on the six box planes are kept only if they fall inside the other two bounds of
 * that face. The point nearest the ray start becomes a MovingObjectPosition with a face number and
 * a world-space hit point. The three isVecInside methods are those face tests.
 */
package ru.bravazo.senergetics.util.helper;

import net.minecraft.block.Block;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class CollideHelper {
	/** Если рейтрейс прошёл "мимо" блока и нужно создать свой MovingObjectPosition.<br>
	 *  Создаёт mop с заданными координатами блока и минимальной дистанцией до его AABB
	 *  */
	public static MovingObjectPosition createMovingObjectPosition(Block block, World worldIn, int posX, int posY, int posZ, Vec3 vectorFrom, Vec3 vectorTo, double xMin, double yMin, double zMin, double xMax, double yMax, double zMax) {
		// This call only acts on the block; the box tested below comes solely from the min/max
		// arguments.
		block.func_149719_a(worldIn,posX,posY,posZ);
		// Shifting both ends by the position lets the min/max bounds be given relative to the
		// block corner.
		vectorFrom = vectorFrom.func_72441_c(-posX, -posY, -posZ);
		vectorTo = vectorTo.func_72441_c(-posX, -posY, -posZ);
		// One candidate per plane; any may be null, and the bounds checks below then reject it.
		Vec3 hitXMin = vectorFrom.func_72429_b(vectorTo,xMin);
		Vec3 hitXMax = vectorFrom.func_72429_b(vectorTo,xMax);
		Vec3 hitYMin = vectorFrom.func_72435_c(vectorTo,yMin);
		Vec3 hitYMax = vectorFrom.func_72435_c(vectorTo,yMax);
		Vec3 hitZMin = vectorFrom.func_72434_d(vectorTo,zMin);
		Vec3 hitZMax = vectorFrom.func_72434_d(vectorTo,zMax);

		// A hit on an x-plane counts only if its y and z lie inside the box, edges included.
		if (!isVecInsideYZBounds(hitXMin,yMin,yMax,zMin,zMax)) {
			hitXMin = null;
		}
		if (!isVecInsideYZBounds(hitXMax,yMin,yMax,zMin,zMax)) {
			hitXMax = null;
		}
		if (!isVecInsideXZBounds(hitYMin,xMin,xMax,zMin,zMax)) {
			hitYMin = null;
		}
		if (!isVecInsideXZBounds(hitYMax,xMin,xMax,zMin,zMax)) {
			hitYMax = null;
		}
		if (!isVecInsideXYBounds(hitZMin,xMin,xMax,yMin,yMax)) {
			hitZMin = null;
		}
		if (!isVecInsideXYBounds(hitZMax,xMin,xMax,yMin,yMax)) {
			hitZMax = null;
		}
		// Strict < keeps the earlier candidate on a tie, in the order XMin, XMax, YMin, YMax,
		// ZMin, ZMax.
		Vec3 nearestHit = null;
		if (hitXMin!=null && (nearestHit==null || vectorFrom.func_72436_e(hitXMin) < vectorFrom.func_72436_e(nearestHit))) {
			nearestHit = hitXMin;
		}
		if (hitXMax!=null && (nearestHit==null || vectorFrom.func_72436_e(hitXMax) < vectorFrom.func_72436_e(nearestHit))) {
			nearestHit = hitXMax;
		}
		if (hitYMin!=null && (nearestHit==null || vectorFrom.func_72436_e(hitYMin) < vectorFrom.func_72436_e(nearestHit))) {
			nearestHit = hitYMin;
		}
		if (hitYMax!=null && (nearestHit==null || vectorFrom.func_72436_e(hitYMax) < vectorFrom.func_72436_e(nearestHit))) {
			nearestHit = hitYMax;
		}
		if (hitZMin!=null && (nearestHit==null || vectorFrom.func_72436_e(hitZMin) < vectorFrom.func_72436_e(nearestHit))) {
			nearestHit = hitZMin;
		}
		if (hitZMax!=null && (nearestHit==null || vectorFrom.func_72436_e(hitZMax) < vectorFrom.func_72436_e(nearestHit))) {
			nearestHit = hitZMax;
		}
		if (nearestHit == null) {
			return null;
		} else {
			// Face numbers come from which candidate won, compared by identity: y min 0, y max 1,
			// z min 2, z max 3, x min 4, x max 5.
			byte side = -1;
			if (nearestHit == hitXMin) {
				side = 4;
			}
			if (nearestHit == hitXMax) {
				side = 5;
			}
			if (nearestHit == hitYMin) {
				side = 0;
			}
			if (nearestHit == hitYMax) {
				side = 1;
			}
			if (nearestHit == hitZMin) {
				side = 2;
			}
			if (nearestHit == hitZMax) {
				side = 3;
			}
			// Adds the position back, so local (0.5,1,0.2) at block (10,64,-3) becomes
			// (10.5,65,-2.8).
			return new MovingObjectPosition(posX,posY,posZ, side, nearestHit.func_72441_c(posX,posY,posZ));
		}
	}

	public static boolean isVecInsideYZBounds(Vec3 vec3, double yMin, double yMax, double zMin, double zMax) {
		return vec3!=null &&
				vec3.field_72448_b>=yMin &&
				vec3.field_72448_b<=yMax &&
				vec3.field_72449_c>=zMin &&
				vec3.field_72449_c<=zMax;
	}


	public static boolean isVecInsideXZBounds(Vec3 vec3, double xMin, double xMax, double zMin, double zMax) {
		return vec3!=null &&
				vec3.field_72450_a>=xMin &&
				vec3.field_72450_a<=xMax &&
				vec3.field_72449_c>=zMin &&
				vec3.field_72449_c<=zMax;
	}


	public static boolean isVecInsideXYBounds(Vec3 vec3, double xMin, double xMax, double yMin, double yMax) {
		return vec3!=null &&
				vec3.field_72450_a>=xMin &&
				vec3.field_72450_a<=xMax &&
				vec3.field_72448_b>=yMin &&
				vec3.field_72448_b<=yMax;
	}

}
