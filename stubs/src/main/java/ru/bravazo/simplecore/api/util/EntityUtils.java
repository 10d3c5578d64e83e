// Replaces SimpleCore's EntityUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public final class EntityUtils {
    private EntityUtils() {}

    /** An item entity still alive and holding a stack. */
    public static final Predicate<EntityItem> ENTITY_ITEM_VALIDATION = entityItem -> !entityItem.field_70128_L && entityItem.func_92059_d() != null;

    public static <T> Optional<T> optionalCast(Class<T> type, Object object) {
        return type.isInstance(object) ? Optional.of(type.cast(object)) : Optional.empty();
    }

    /** Entities of the class inside the box of the given radius around the block, that pass the filter. */
    public static <T> List<T> findAllAt(World world, int posX, int posY, int posZ, int radius, Class<T> entityClass, Predicate<? super T> filter) {
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(posX - radius, posY - radius, posZ - radius, posX + 1 + radius, posY + 1 + radius, posZ + 1 + radius);
        List<T> found = new ArrayList<>();
        for (Object entity : world.func_72872_a(entityClass, box)) {
            T typed = entityClass.cast(entity);
            if (filter.test(typed)) found.add(typed);
        }
        return found;
    }
}
