// Stand-in for Minecraft 1.7.10's IChatComponent (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public interface IChatComponent {
    String func_150254_d();
    String func_150260_c();
    String func_150261_e();
}
