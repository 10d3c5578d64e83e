// Stand-in for Minecraft 1.7.10's EntityList (host program, not the real one): entity names and classes, creation by name.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;

public class EntityList {
    public static Map<String, Class<? extends Entity>> field_75625_b = new HashMap<>(); // stringToClassMapping
    public static Map<Class<? extends Entity>, String> field_75626_c = new HashMap<>(); // classToStringMapping

    static {
        func_75618_a(EntityItem.class, "Item", 1);
        func_75618_a(EntityXPOrb.class, "XPOrb", 2);
        func_75618_a(EntityCreeper.class, "Creeper", 50);
        func_75618_a(EntitySkeleton.class, "Skeleton", 51);
    }

    /** addMapping */
    public static void func_75618_a(Class<? extends Entity> entityClass, String name, int id) {
        // The id is ignored and duplicates overwrite; Minecraft also maps ids and rejects a reused
        // one.
        field_75625_b.put(name, entityClass);
        field_75626_c.put(entityClass, name);
    }

    /** getEntityString */
    public static String func_75621_b(Entity entity) {
        return field_75626_c.get(entity.getClass());
    }
}
