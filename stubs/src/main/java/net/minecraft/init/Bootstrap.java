// Stand-in for Minecraft 1.7.10's Bootstrap (host program, not the real one): makes sure the vanilla blocks and items exist and are registered.
package net.minecraft.init;

public class Bootstrap {
    private static boolean done;

    public static void func_151354_b() {
        if (done) return;
        done = true;
        Blocks.init();
        Items.init();
    }
}
