// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher (host program, not the real one): the tile class -> renderer map and rendering through it (nothing is drawn).
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<>();
    public TextureManager field_147553_e;
    private FontRenderer field_147557_n;

    /** Renderer for the class or its nearest superclass with one; null when none is bound. */
    public TileEntitySpecialRenderer func_147546_a(Class<?> tileClass) {
        for (Class<?> c = tileClass; c != null && c != Object.class; c = c.getSuperclass()) {
            TileEntitySpecialRenderer renderer = field_147559_m.get(c);
            if (renderer != null) return renderer;
        }
        return null;
    }

    public TileEntitySpecialRenderer func_147547_b(TileEntity tileEntity) {
        return tileEntity == null ? null : func_147546_a(tileEntity.getClass());
    }

    public void func_147549_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer renderer = func_147547_b(tileEntity);
        if (renderer != null) renderer.func_147500_a(tileEntity, x, y, z, partialTicks);
    }

    public FontRenderer func_147548_a() {
        return field_147557_n != null ? field_147557_n : Minecraft.func_71410_x().field_71466_p;
    }
}
