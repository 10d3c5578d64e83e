/*
 * Holds the entity and active flag used for rendering, and advances the inherited rotation on
 * every update; rendering is allowed only when an entity is present and active is true.
 */
package ru.bravazo.senergetics.common.tileentity.component.spawner;

import net.minecraft.entity.EntityLivingBase;

import ru.bravazo.senergetics.client.renderer.util.RotationHelper;

public class EntityRenderProvider extends RotationHelper {
    private boolean active;
    private EntityLivingBase livingBase;

    public boolean isActive() {
        return active;
    }

    public EntityLivingBase getLivingBase() {
        return livingBase;
    }

    public void update(EntityLivingBase livingBase, boolean active) {
        this.active = active;
        this.livingBase = livingBase;
        update();
    }

    public boolean canRender() {
        return livingBase != null && active;
    }
}
