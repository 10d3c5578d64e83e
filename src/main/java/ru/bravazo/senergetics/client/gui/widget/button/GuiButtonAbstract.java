/*
 * Base for textured GUI buttons tied to a parent screen of type T. Each draw sets opaque white
 * colour and alpha blending, recomputes the hover flag from the mouse position, and then calls
 * exactly one of three subclass hooks according to the enabled and hover state. Subclasses supply
 * the textures and the click action.
 */
package ru.bravazo.senergetics.client.gui.widget.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

public abstract class GuiButtonAbstract<T extends Gui> extends GuiButton {
    /**
     * Owning screen handed in by the constructor; subclasses read its state while drawing.
     */
    protected final T gui;

    public GuiButtonAbstract(final int id, final int posX, final int posY, final int width, final int height, final T gui) {
        super(id, posX, posY, width, height, null);
        this.gui = gui;
    }

    public boolean isHovered() {
        return this.field_146123_n;
    }

    public boolean isEnabled() {
        return this.field_146124_l;
    }

    @Override
    public void func_146112_a(final Minecraft mc, final int mouseX, final int mouseY) {
        if (this.field_146125_m) {
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            // Hover is recomputed every frame before any hook runs, so isHovered reflects the
            // latest mouse position.
            this.field_146123_n = this.checkIfHovered(mouseX, mouseY);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Disabled is checked before hovered, so a disabled button never draws its hover look.
            if (!this.isEnabled()) {
                this.drawDisabled(mc, mouseX, mouseY);
            } else if (this.field_146123_n) {
                this.drawHovered(mc, mouseX, mouseY);
            } else {
                this.drawNormal(mc, mouseX, mouseY);
            }
            this.func_146119_b(mc, mouseX, mouseY);
        }
    }
    protected void drawDisabled(final Minecraft minecraft, final int mouseX, final int mouseY) {
    }

    protected boolean checkIfHovered(final int mouseX, final int mouseY) {
        // Left and top edges are inclusive, right and bottom exclusive: with an x of 10 and a
        // width of 18, mouseX 27 counts as hovering and 28 does not.
        return mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }

    public abstract void onClick();
    protected abstract void drawNormal(final Minecraft minecraft, final int mouseX, final int mouseY);
    protected abstract void drawHovered(final Minecraft minecraft, final int mouseX, final int mouseY);
}
