// Stand-in for Forge Mod Loader 1.7.10's FMLServerStartingEvent (host program, not the real one): the starting server and its command registration.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLStateEvent
{
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server)
    {
        this.server = server;
    }

    public void registerServerCommand(ICommand command)
    {
        server.registerCommand(command);
    }
}
