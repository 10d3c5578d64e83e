// Stand-in for Minecraft 1.7.10's GuiScreen (host program, not the real one): keeps its fields and event methods (init, draw, click -> actionPerformed, keys) with no display.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui {
    protected static RenderItem field_146296_j = new RenderItem();
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    @SuppressWarnings("rawtypes")
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;
    private GuiButton field_146290_a;

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_146292_n) ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
    }

    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) return;
        for (Object o : new ArrayList<Object>(field_146292_n)) {
            GuiButton button = (GuiButton) o;
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                field_146290_a = button;
                button.func_146113_a(field_146297_k == null ? null : field_146297_k.func_147118_V());
                func_146284_a(button);
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (field_146290_a != null && state == 0) {
            field_146290_a.func_146118_a(mouseX, mouseY);
            field_146290_a = null;
        }
    }

    protected void func_146284_a(GuiButton button) {
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_146281_b() {
    }

    public void func_146276_q_() {
    }

    protected void func_146283_a(@SuppressWarnings("rawtypes") List lines, int x, int y) {
        drawHoveringText(lines, x, y, field_146289_q);
    }

    /** As the real one: each line drawn with shadow through the font, 10 px apart (the box itself is not drawn). */
    protected void drawHoveringText(@SuppressWarnings("rawtypes") List lines, int x, int y, FontRenderer font) {
        if (lines == null || font == null) return;
        for (int i = 0; i < lines.size(); i++) font.func_78261_a((String) lines.get(i), x + 12, y - 12 + i * 10, -1);
    }

    /** Headless entry points (the real ones read LWJGL's queues): a click then a release, and a typed key. */
    public void mouseClick(int mouseX, int mouseY, int mouseButton) {
        func_73864_a(mouseX, mouseY, mouseButton);
        func_146286_b(mouseX, mouseY, mouseButton);
    }
}
