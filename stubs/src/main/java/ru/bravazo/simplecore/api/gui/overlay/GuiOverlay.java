// Replaces SimpleCore's GuiOverlay (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.gui.overlay;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.Pre;

/**
 * A HUD element drawn before the hotbar (the mod registers it on the Forge bus): when canRender, render is called.
 */
public abstract class GuiOverlay extends Gui {
    protected final Minecraft mc = Minecraft.func_71410_x();
    protected FontRenderer font;

    /** By default: the hotbar is drawn and there is a player. */
    public boolean canRender(Pre event) {
        return event.type == RenderGameOverlayEvent.ElementType.HOTBAR && getPlayer() != null;
    }

    public abstract void render(Pre event);

    @SubscribeEvent
    public void onRenderGameOverlay(Pre event) {
        font = mc.field_71466_p;
        if (canRender(event)) render(event);
    }

    public EntityPlayer getPlayer() {
        return mc.field_71439_g;
    }

    public MovingObjectPosition getObjectMouseOver() {
        return mc.field_71476_x;
    }

    public boolean hasObjectMouseOver() {
        return mc.field_71476_x != null;
    }
}
