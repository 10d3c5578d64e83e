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
		block.func_149719_a(worldIn,posX,posY,posZ);
		// Both ends are moved into block-local space so the bounds are compared against the block
		// origin; the chosen point is shifted back on return.
		vectorFrom = vectorFrom.func_72441_c((double)(-posX), (double)(-posY), (double)(-posZ));
		vectorTo = vectorTo.func_72441_c((double)(-posX), (double)(-posY), (double)(-posZ));
		// One candidate per box plane; each is kept below only if it lies within that face's other
		// two ranges, bounds inclusive.
		Vec3 vec32 = vectorFrom.func_72429_b(vectorTo,xMin);
		Vec3 vec33 = vectorFrom.func_72429_b(vectorTo,xMax);
		Vec3 vec34 = vectorFrom.func_72435_c(vectorTo,yMin);
		Vec3 vec35 = vectorFrom.func_72435_c(vectorTo,yMax);
		Vec3 vec36 = vectorFrom.func_72434_d(vectorTo,zMin);
		Vec3 vec37 = vectorFrom.func_72434_d(vectorTo,zMax);

		if (!isVecInsideYZBounds(vec32,yMin,yMax,zMin,zMax)) {
			vec32 = null;
		}
		if (!isVecInsideYZBounds(vec33,yMin,yMax,zMin,zMax)) {
			vec33 = null;
		}
		if (!isVecInsideXZBounds(vec34,xMin,xMax,zMin,zMax)) {
			vec34 = null;
		}
		if (!isVecInsideXZBounds(vec35,xMin,xMax,zMin,zMax)) {
			vec35 = null;
		}
		if (!isVecInsideXYBounds(vec36,xMin,xMax,yMin,yMax)) {
			vec36 = null;
		}
		if (!isVecInsideXYBounds(vec37,xMin,xMax,yMin,yMax)) {
			vec37 = null;
		}
		// Keeps the candidate nearest vectorFrom; comparison is strict, so on a tie the earlier
		// plane wins.
		Vec3 vec38 = null;
		if (vec32!=null && (vec38==null || vectorFrom.func_72436_e(vec32) < vectorFrom.func_72436_e(vec38))) {
			vec38 = vec32;
		}
		if (vec33!=null && (vec38==null || vectorFrom.func_72436_e(vec33) < vectorFrom.func_72436_e(vec38))) {
			vec38 = vec33;
		}
		if (vec34!=null && (vec38==null || vectorFrom.func_72436_e(vec34) < vectorFrom.func_72436_e(vec38))) {
			vec38 = vec34;
		}
		if (vec35!=null && (vec38==null || vectorFrom.func_72436_e(vec35) < vectorFrom.func_72436_e(vec38))) {
			vec38 = vec35;
		}
		if (vec36!=null && (vec38==null || vectorFrom.func_72436_e(vec36) < vectorFrom.func_72436_e(vec38))) {
			vec38 = vec36;
		}
		if (vec37!=null && (vec38==null || vectorFrom.func_72436_e(vec37) < vectorFrom.func_72436_e(vec38))) {
			vec38 = vec37;
		}
		// Null when the segment crosses no face of the box.
		if (vec38 == null) {
			return null;
		} else {
			// Face code by winning plane, compared by reference: xMin 4, xMax 5, yMin 0, yMax 1,
			// zMin 2, zMax 3.
			byte b0 = -1;
			if (vec38 == vec32) {
				b0 = 4;
			}
			if (vec38 == vec33) {
				b0 = 5;
			}
			if (vec38 == vec34) {
				b0 = 0;
			}
			if (vec38 == vec35) {
				b0 = 1;
			}
			if (vec38 == vec36) {
				b0 = 2;
			}
			if (vec38 == vec37) {
				b0 = 3;
			}
			return new MovingObjectPosition(posX,posY,posZ, b0, vec38.func_72441_c(posX,posY,posZ));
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
