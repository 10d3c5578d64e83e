// Stand-in for Minecraft 1.7.10's entity Render (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render {
    protected RenderManager field_76990_c;

    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    public void func_76976_a(RenderManager manager) {
        this.field_76990_c = manager;
    }
}
