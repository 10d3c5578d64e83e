// Stand-in for Minecraft 1.7.10's MinecraftServer (host program, not the real one): player list, worlds, commands and the tick loop's events.
package net.minecraft.server;

import java.util.*;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MinecraftServer
{
    private static MinecraftServer instance;

    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);
    private final Map<Integer, World> worlds = new TreeMap<>();
    private final Map<String, ICommand> commands = new LinkedHashMap<>();

    /** The newest server created is the running one. */
    public MinecraftServer()
    {
        instance = this;
    }

    /** getServer */
    public static MinecraftServer func_71276_C()
    {
        return instance;
    }

    /** getConfigurationManager */
    public ServerConfigurationManager func_71203_ab()
    {
        return configurationManager;
    }

    public void addWorld(int dimension, World world)
    {
        worlds.put(dimension, world);
    }

    /** The command manager's registerCommand: under its name and aliases. */
    @SuppressWarnings("unchecked")
    public ICommand registerCommand(ICommand command)
    {
        commands.put(command.func_71517_b(), command);
        List<String> aliases = command.func_71514_a();
        if (aliases != null)
        {
            aliases.forEach(alias -> commands.putIfAbsent(alias, command));
        }
        return command;
    }

    public Map<String, ICommand> getCommands()
    {
        return commands;
    }

    /** The command manager's executeCommand: "/name args..."; 1 when run, 0 when unknown, not allowed or failed (told in red). */
    public int executeCommand(ICommandSender sender, String line)
    {
        String[] parts = line.trim().replaceFirst("^/", "").split(" +");
        ICommand command = commands.get(parts[0]);
        String error = command == null ? "commands.generic.notFound" : !command.func_71519_b(sender) ? "commands.generic.permission" : null;
        Object[] errorArgs = new Object[0];
        if (error == null)
        {
            try
            {
                command.func_71515_b(sender, Arrays.copyOfRange(parts, 1, parts.length));
                return 1;
            }
            catch (CommandException e)
            {
                error = e.getMessage();
                errorArgs = e.func_74844_a();
            }
        }
        ChatComponentTranslation message = new ChatComponentTranslation(error, errorArgs);
        message.func_150256_b().func_150238_a(EnumChatFormatting.RED);
        sender.func_145747_a(message);
        return 0;
    }
}
