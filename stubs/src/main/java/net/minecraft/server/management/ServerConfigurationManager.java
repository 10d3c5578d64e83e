// Stand-in for Minecraft 1.7.10's ServerConfigurationManager (host program, not the real one): the server's player list.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager
{
    private final MinecraftServer server;
    /** playerEntityList */
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<>();

    public ServerConfigurationManager(MinecraftServer server)
    {
        this.server = server;
    }

    /** playerLoggedIn: joins the list, gets a connection, fires FML's PlayerLoggedInEvent. */
    public void func_72377_c(EntityPlayerMP player)
    {
        if (player.field_71135_a == null)
        {
            new NetHandlerPlayServer(server, player);
        }
        field_72404_b.add(player);
        FMLCommonHandler.instance().firePlayerLoggedIn(player);
    }
}
