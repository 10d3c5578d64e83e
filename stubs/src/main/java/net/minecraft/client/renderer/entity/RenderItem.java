// Stand-in for Minecraft 1.7.10's RenderItem (host program, not the real one): item drawing is a no-op.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

/**
 * Every render method here draws nothing, unlike Minecraft's, which draws item stacks.
 */
public class RenderItem extends Render {
    private static final RenderItem instance = new RenderItem();
    public static boolean field_82407_g;
    public float field_77023_b;

    public static RenderItem getInstance() {
        return instance;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }

    public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }
}
