// Stand-in for Minecraft 1.7.10's IAttribute (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double func_111110_b();
}
