// Stand-in for Minecraft 1.7.10's TileEntitySpecialRenderer (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class TileEntitySpecialRenderer {
    protected TileEntityRendererDispatcher field_147501_a;

    public abstract void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);

    /**
     * Without a dispatcher this stub binds nothing, whereas Minecraft's version dereferences the
     * dispatcher directly and throws.
     */
    protected void func_147499_a(ResourceLocation location) {
        TextureManager textures = field_147501_a == null ? null : field_147501_a.field_147553_e;
        if (textures != null) textures.func_110577_a(location);
    }

    public void func_147497_a(TileEntityRendererDispatcher dispatcher) {
        this.field_147501_a = dispatcher;
    }
}
