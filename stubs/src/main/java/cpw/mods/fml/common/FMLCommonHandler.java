// Stand-in for Forge Mod Loader 1.7.10's FMLCommonHandler (host program, not the real one): the FML bus, a settable current side, the server.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus bus = new EventBus();
    private Side side = Side.SERVER;
    private EntityPlayerMP clientPlayer;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public EventBus bus()
    {
        return bus;
    }

    /** The host runner sets which side the code now runs on (one process plays both). */
    public void setSide(Side side)
    {
        this.side = side;
    }

    public Side getSide()
    {
        return side;
    }

    public Side getEffectiveSide()
    {
        return side;
    }

    /** The server-side player whose client this process plays: messages the client sends to the server come from it. */
    public void setClientPlayer(EntityPlayerMP player)
    {
        this.clientPlayer = player;
    }

    /** The player set above, else the first player on the server, else null. */
    public EntityPlayerMP getClientPlayer()
    {
        if (clientPlayer != null)
        {
            return clientPlayer;
        }
        MinecraftServer server = getMinecraftServerInstance();
        return server == null || server.func_71203_ab().field_72404_b.isEmpty() ? null : server.func_71203_ab().field_72404_b.get(0);
    }

    public MinecraftServer getMinecraftServerInstance()
    {
        return MinecraftServer.func_71276_C();
    }

    public void firePlayerLoggedIn(EntityPlayer player)
    {
        bus.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void onPostServerTick()
    {
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
