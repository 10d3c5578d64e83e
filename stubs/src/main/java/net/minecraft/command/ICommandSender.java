// Stand-in for Minecraft 1.7.10's ICommandSender (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    String func_70005_c_();
    void func_145747_a(IChatComponent message);
    boolean func_70003_b(int permission, String command);
}
