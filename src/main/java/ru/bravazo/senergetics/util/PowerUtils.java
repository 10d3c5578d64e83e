/*
 * Reads redstone power and sunlight at a position, with tile entity overloads that pass the tile's
 * world and coordinates on.
 */
package ru.bravazo.senergetics.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class PowerUtils {

    public static int getIndirectPowerFromTileEntity(TileEntity tileEntity) {
        return getIndirectPowerAtPos(tileEntity.func_145831_w(), tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
    }

    public static int getIndirectPowerAtPos(World world, int posX, int posY, int posZ) {
        return world.func_94572_D(posX, posY, posZ);
    }

    public static boolean hasSunPower(TileEntity tileEntity) {
        return hasSunPower(tileEntity.func_145831_w(), tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
    }

    public static boolean hasSunPower(World world, int posX, int posY, int posZ) {
        // Worlds whose provider is flagged as having no sky never report sun power.
        if (world.field_73011_w.field_76576_e) {
            return false;
        } else if (world.func_72935_r() && !world.func_72896_J() && !world.func_72911_I()) {
            // Requires daytime with no rain or thunder, and checks sky visibility from the block
            // above, so the tile's own block does not hide the sky.
            return world.func_72937_j(posX, posY + 1, posZ);
        }
        return false;
    }

}
