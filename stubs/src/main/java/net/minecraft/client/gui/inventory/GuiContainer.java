// Stand-in for Minecraft 1.7.10's GuiContainer (host program, not the real one): keeps container, size and position fields and the layer/event methods; drawing a no-op.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/**
 * Container screen that centres its panel at init, links the player's open container, and closes
 * that container when the screen closes.
 */
public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    public Container field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k != null && field_146297_k.field_71439_g != null)
            field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Only the close keys are handled; the game's GuiContainer reads the inventory key from
        // settings and also moves slot items on hotbar number keys.
        if (keyCode == 1 || keyCode == 18) { // escape, or E (the default inventory key)
            if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.func_71053_j();
            else field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_146281_b() {
        if (field_146297_k != null && field_146297_k.field_71439_g != null && field_147002_h != null)
            field_147002_h.func_75134_a(field_146297_k.field_71439_g);
    }
}
