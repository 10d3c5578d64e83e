// Replaces SimpleCore's TileEntityUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public final class TileEntityUtils {
    private TileEntityUtils() {}

    /** The tile entity at the position as T, or null when there is none or it is no T. */
    @Nullable
    public static <T> T getTileEntity(@Nullable IBlockAccess world, int posX, int posY, int posZ, Class<T> tileClass) {
        if (world == null) return null;
        TileEntity tileEntity = world.func_147438_o(posX, posY, posZ);
        return tileClass.isInstance(tileEntity) ? tileClass.cast(tileEntity) : null;
    }

    public static <T> Optional<T> getTileEntityOptional(@Nullable IBlockAccess world, int posX, int posY, int posZ, Class<T> tileClass) {
        return Optional.ofNullable(getTileEntity(world, posX, posY, posZ, tileClass));
    }

    /** The tile entity of the block a ray hit; empty for a miss or an entity hit. */
    public static <T> Optional<T> getTileEntityOptional(@Nullable World world, @Nullable MovingObjectPosition hit, Class<T> tileClass) {
        if (hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return Optional.empty();
        return getTileEntityOptional(world, hit.field_72311_b, hit.field_72312_c, hit.field_72309_d, tileClass);
    }

    /** Within 8 blocks of the tile entity's centre, as containers require. */
    public static boolean isInUseRange(EntityPlayer player, TileEntity tileEntity) {
        return player.func_70092_e(tileEntity.field_145851_c + 0.5D, tileEntity.field_145848_d + 0.5D, tileEntity.field_145849_e + 0.5D) <= 64.0D;
    }
}
