// Stand-in for Minecraft 1.7.10's OpenGlHelper (host program, not the real one): GL helpers as no-ops, texture-unit constants.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 33985;

    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
    }

    public static void func_77475_a(int textureUnit, float x, float y) {
    }
}
