// Replaces SimpleCore's GuiUtils (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.util;

import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

public final class GuiUtils {
    private GuiUtils() {}

    /** X offset that centres the text in the given width. */
    public static int calcStringCentered(int width, FontRenderer font, String text) {
        return (width - font.func_78256_a(text)) / 2;
    }

    /** Whether the mouse is inside the rectangle (left/top inclusive, right/bottom exclusive). */
    public static boolean isHoveredArea(int mouseX, int mouseY, int posX, int posY, int width, int height) {
        return mouseX >= posX && mouseX < posX + width && mouseY >= posY && mouseY < posY + height;
    }

    /** Draws the text with shadow at (posX, posY), scaled about that point. */
    public static void drawStringWithShadow(FontRenderer font, int posX, int posY, float scale, String text, int color) {
        GL11.glPushMatrix();
        GL11.glTranslatef(posX, posY, 0.0F);
        GL11.glScalef(scale, scale, scale);
        font.func_85187_a(text, 0, 0, color, true);
        GL11.glPopMatrix();
    }
}
