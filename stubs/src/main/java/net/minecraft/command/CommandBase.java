// Stand-in for Minecraft 1.7.10's CommandBase (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.command;

import java.util.List;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }

    @SuppressWarnings("rawtypes")
    public List func_71514_a() { return null; }

    public boolean func_71519_b(ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }

    @SuppressWarnings("rawtypes")
    public List func_71516_a(ICommandSender sender, String[] args) { return null; }

    public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }

    public int compareTo(Object other) { return compareTo((ICommand) other); }
}
