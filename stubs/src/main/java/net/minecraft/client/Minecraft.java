// Stand-in for Minecraft 1.7.10's Minecraft client (host program, not the real one): a headless singleton holding player, world, screen, font, textures, sounds and the client net handler.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.MovingObjectPosition;

public class Minecraft {
    private static Minecraft theMinecraft;

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public TextureManager field_71446_o = new TextureManager();
    public MovingObjectPosition field_71476_x;
    private final SoundHandler soundHandler = new SoundHandler();
    private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();

    private Minecraft() {
        TileEntityRendererDispatcher.field_147556_a.field_147553_e = field_71446_o;
    }

    public static synchronized Minecraft func_71410_x() {
        if (theMinecraft == null) theMinecraft = new Minecraft();
        return theMinecraft;
    }

    /** Closes the open screen (onGuiClosed) and opens the given one at the scaled display size (initGui). */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }
}
