// Replaces SimpleCore's GuiTextField (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.client.gui.widgets.textfield;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * A one-line text box: a click inside focuses it (outside unfocuses); while focused, typed characters are written
 * at the cursor (through writeText), Backspace (14) and Delete (211) remove, Left/Right (203/205), Home/End
 * (199/207) move the cursor.
 */
public class GuiTextField extends Gui {
    protected final FontRenderer fontRenderer;
    protected final int posX;
    protected final int posY;
    protected final int width;
    protected final int height;
    private String text = "";
    private int maxStringLength = 32;
    private int cursor;
    private boolean focused;

    public GuiTextField(FontRenderer fontRenderer, int posX, int posY, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
    }

    public void setMaxStringLength(int maxStringLength) {
        this.maxStringLength = maxStringLength;
        if (text.length() > maxStringLength) setText(text.substring(0, maxStringLength));
    }

    public String getText() {
        return text;
    }

    /** Replaces the text (cut to the maximum length), cursor at its end. */
    public void setText(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
        this.cursor = this.text.length();
    }

    /** Inserts at the cursor as much as the maximum length allows. */
    public void writeText(String value) {
        int room = maxStringLength - text.length();
        if (room <= 0 || value.isEmpty()) return;
        String insert = value.length() > room ? value.substring(0, room) : value;
        int at = Math.min(cursor, text.length());
        text = text.substring(0, at) + insert + text.substring(at);
        cursor = at + insert.length();
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= posX && mouseX < posX + width && mouseY >= posY && mouseY < posY + height;
        if (focused) cursor = text.length();
    }

    /** Handles a key while focused; true when the key was used. */
    public boolean textboxKeyTyped(char charValue, int keyCode) {
        if (!focused) return false;
        int at = Math.min(cursor, text.length());
        switch (keyCode) {
            case 14:
                if (at > 0) {
                    text = text.substring(0, at - 1) + text.substring(at);
                    cursor = at - 1;
                }
                return true;
            case 211:
                if (at < text.length()) text = text.substring(0, at) + text.substring(at + 1);
                return true;
            case 203:
                cursor = Math.max(0, at - 1);
                return true;
            case 205:
                cursor = Math.min(text.length(), at + 1);
                return true;
            case 199:
                cursor = 0;
                return true;
            case 207:
                cursor = text.length();
                return true;
            default:
                if (charValue >= ' ' && charValue != 127 && charValue != '\u00a7') {
                    writeText(Character.toString(charValue));
                    return true;
                }
                return false;
        }
    }

    /** The box behind the text (none here; subclasses may draw one). */
    protected void drawBackground() {
    }

    public void drawTextBox() {
        drawBackground();
        fontRenderer.func_78276_b(text, posX + 4, posY + (height - 8) / 2, focused ? 0xE0E0E0 : 0x707070);
    }
}
