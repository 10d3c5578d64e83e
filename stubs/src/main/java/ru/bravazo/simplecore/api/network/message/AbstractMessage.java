// Replaces SimpleCore's AbstractMessage (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.network.message;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

/**
 * A network message that is its own handler: encoded with toBytes, decoded with fromBytes, handled by
 * processMessage on targetSide() (ModRegistry.registerMessage registers it for that side).
 */
public abstract class AbstractMessage<T extends AbstractMessage<T>> implements IMessage, IMessageHandler<T, IMessage> {

    /** The side that receives and handles this message. */
    public abstract Side targetSide();

    protected abstract IMessage processMessage(T message, MessageContext context);

    @Override
    public IMessage onMessage(T message, MessageContext context) {
        return processMessage(message, context);
    }
}
