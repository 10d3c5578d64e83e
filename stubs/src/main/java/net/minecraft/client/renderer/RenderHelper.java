// Stand-in for Minecraft 1.7.10's RenderHelper (host program, not the real one): lighting switches are no-ops.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74520_c() {
    }
}
