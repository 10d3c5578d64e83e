// Stand-in for Minecraft 1.7.10's ICommand (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.command;

import java.util.List;

@SuppressWarnings("rawtypes")
public interface ICommand extends Comparable {
    String func_71517_b();
    String func_71518_a(ICommandSender sender);
    List func_71514_a();
    void func_71515_b(ICommandSender sender, String[] args);
    boolean func_71519_b(ICommandSender sender);
    List func_71516_a(ICommandSender sender, String[] args);
}
