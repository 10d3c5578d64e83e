// Stand-in for CodeChickenLib's GuiDraw (another mod, not the real one): drawing is a no-op; only the members SEnergetics calls.
package codechicken.lib.gui;

public class GuiDraw {
    public static void changeTexture(String texture) {
    }

    public static void drawTexturedModalRect(int x, int y, int tx, int ty, int w, int h) {
    }

    public static void drawString(String text, int x, int y, int colour, boolean shadow) {
    }

    public static void drawStringC(String text, int x, int y, int colour, boolean shadow) {
    }

    public static void drawStringC(String text, int x, int y, int colour) {
    }
}
