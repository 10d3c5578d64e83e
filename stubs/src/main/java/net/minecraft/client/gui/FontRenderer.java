// Stand-in for Minecraft 1.7.10's FontRenderer (host program, not the real one): deterministic widths (6 px a char, formatting codes skipped), drawing a no-op.
package net.minecraft.client.gui;

public class FontRenderer {
    public static final int CHAR_WIDTH = 6;

    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) i++;
            else width += CHAR_WIDTH;
        }
        return width;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, false);
    }

    public int func_78261_a(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, true);
    }

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        return x + func_78256_a(text) + (shadow ? 1 : 0);
    }
}
