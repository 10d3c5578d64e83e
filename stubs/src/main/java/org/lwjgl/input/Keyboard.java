// Stand-in for LWJGL 2's Keyboard (input device, not the real one): no device; only the repeat-events switch the code sets.
package org.lwjgl.input;

public final class Keyboard {
    private static boolean repeatEvents;

    private Keyboard() {
    }

    public static void enableRepeatEvents(boolean enable) {
        repeatEvents = enable;
    }
}
