// Stand-in for LWJGL 2's GL12 (renderer, not the real one): the constants the code reads.
package org.lwjgl.opengl;

public final class GL12 {
    public static final int GL_RESCALE_NORMAL = 32826;

    private GL12() {
    }
}
