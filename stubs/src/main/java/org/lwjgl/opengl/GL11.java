// Stand-in for LWJGL 2's GL11 (renderer, not the real one: no GL context headless): constants the code reads, calls are no-ops (display lists get distinct ids).
package org.lwjgl.opengl;

public final class GL11 {
    public static final int GL_LIGHTING_BIT = 64, GL_ENABLE_BIT = 8192;
    public static final int GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_LIGHTING = 2896, GL_DEPTH_TEST = 2929, GL_BLEND = 3042, GL_TEXTURE_2D = 3553;

    private GL11() {
    }

    /**
     * These calls need no current GL context and do nothing, while LWJGL 2 throws a
     * RuntimeException when no context is current.
     */
    public static void glCallList(int list) {}
    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glBlendFunc(int src, int dst) {}
    public static void glDepthMask(boolean flag) {}
    public static void glLineWidth(float width) {}
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glPushAttrib(int mask) {}
    public static void glPopAttrib() {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glTranslated(double x, double y, double z) {}
    public static void glRotatef(float angle, float x, float y, float z) {}
    public static void glRotated(double angle, double x, double y, double z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glColor4d(double r, double g, double b, double a) {}
}
