// Stand-in for Forge Mod Loader 1.7.10's SimpleNetworkWrapper (host program, not the real one): hands messages in-process, encoded and decoded, to the receiving side's handler.
package cpw.mods.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper
{
    private final String channelName;
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();
    private final Map<Class<? extends IMessage>, Map<Side, IMessageHandler<IMessage, IMessage>>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName)
    {
        this.channelName = channelName;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side)
    {
        registerMessage(newInstance(handlerClass), messageType, discriminator, side);
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> messageType, int discriminator, Side side)
    {
        Class<? extends IMessage> known = types.get(discriminator);
        if (known != null && known != messageType)
        {
            throw new IllegalArgumentException("Discriminator " + discriminator + " already used by " + known.getName());
        }
        types.put(discriminator, messageType);
        discriminators.put(messageType, discriminator);
        handlers.computeIfAbsent(messageType, k -> new EnumMap<>(Side.class)).put(side, (IMessageHandler<IMessage, IMessage>) handler);
    }

    /** Message types registered on this channel, by discriminator. */
    public Map<Integer, Class<? extends IMessage>> getMessageTypes()
    {
        return types;
    }

    public void sendToServer(IMessage message)
    {
        deliver(message, Side.SERVER, FMLCommonHandler.instance().getClientPlayer());
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        deliver(message, Side.CLIENT, player);
    }

    public void sendToAll(IMessage message)
    {
        for (EntityPlayerMP player : players())
        {
            sendTo(message, player);
        }
    }

    private static List<EntityPlayerMP> players()
    {
        MinecraftServer server = MinecraftServer.func_71276_C();
        return server == null ? List.of() : new ArrayList<>(server.func_71203_ab().field_72404_b);
    }

    /**
     * Encodes the message (discriminator byte, then toBytes), decodes a fresh one with fromBytes and gives it to the
     * handler of the receiving side, with that side current; a reply goes back the other way. player is the sender
     * (to the server) or the receiver (to a client).
     */
    private void deliver(IMessage message, Side to, EntityPlayerMP player)
    {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null)
        {
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + channelName);
        }
        // In this stub delivery is synchronous and in-process: the bytes are decoded and handled,
        // and any reply delivered, before the send call returns, whereas FML writes a packet to
        // the network channel and handles it when it arrives.
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);

        Class<? extends IMessage> type = types.get((int) buf.readUnsignedByte());
        IMessageHandler<IMessage, IMessage> handler = handlers.get(type).get(to);
        if (handler == null)
        {
            throw new IllegalStateException("No " + to + " handler for " + type.getName() + " on channel " + channelName);
        }
        IMessage received = newInstance(type);
        received.fromBytes(buf.slice());

        NetHandlerPlayServer serverHandler = null;
        if (to == Side.SERVER && player != null)
        {
            serverHandler = player.field_71135_a != null ? player.field_71135_a : new NetHandlerPlayServer(MinecraftServer.func_71276_C(), player);
        }
        FMLCommonHandler fml = FMLCommonHandler.instance();
        Side previous = fml.getEffectiveSide();
        IMessage reply;
        fml.setSide(to);
        try
        {
            // The context built here keeps only the server handler and drops the side, while FML's
            // MessageContext also exposes the receiving side as a field.
            reply = handler.onMessage(received, new MessageContext(serverHandler, to));
        }
        finally
        {
            fml.setSide(previous);
        }
        if (reply != null)
        {
            deliver(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
        }
    }

    private static <T> T newInstance(Class<T> type)
    {
        try
        {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
