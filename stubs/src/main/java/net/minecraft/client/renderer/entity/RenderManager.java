// Stand-in for Minecraft 1.7.10's RenderManager (host program, not the real one): a class -> Render map; rendering an entity runs its Render (nothing is drawn).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
    public final Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<>();

    /** Renderer for the entity's class or its nearest superclass with one; null when none is registered. */
    public Render func_78715_a(Class<?> entityClass) {
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Render render = field_78729_o.get(c);
            if (render != null) return render;
        }
        return null;
    }

    public Render func_78713_a(Entity entity) {
        return func_78715_a(entity.getClass());
    }

    public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render render = func_78713_a(entity);
        if (render == null) return false;
        render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        return true;
    }
}
