// Stand-in for Forge Mod Loader 1.7.10's IMessageHandler (host program, not the real one): handles a received message, may return a reply.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
    REPLY onMessage(REQ message, MessageContext ctx);
}
