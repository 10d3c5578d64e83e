// Stand-in for Minecraft 1.7.10's IChatComponent (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

import java.util.List;

public interface IChatComponent {
    IChatComponent func_150257_a(IChatComponent sibling);
    IChatComponent func_150258_a(String text);
    String func_150254_d();
    ChatStyle func_150256_b();
    IChatComponent func_150255_a(ChatStyle style);
    String func_150260_c();
    String func_150261_e();
    List<IChatComponent> func_150253_a();
    IChatComponent func_150259_f();
}
