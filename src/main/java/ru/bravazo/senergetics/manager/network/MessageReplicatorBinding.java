/*
 * Shared base for replicator binding messages. It serializes one binding index and, on the server,
 * finds the replicator tile through the player's open container. It then hands off to a subclass
 * hook. Subclasses write their own fields after the index and implement the three-argument
 * processMessage.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.senergetics.common.inventory.container.ContainerReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.util.ContainerUtils;

/**
 * The self-type parameter T lets the hook receive the concrete subclass, so it can read that
 * subclass's fields without a cast.
 */
public abstract class MessageReplicatorBinding<T extends MessageReplicatorBinding<T>> extends AbstractMessage<T> {

    protected int bindingIndex;

    public MessageReplicatorBinding() {
    }

    public MessageReplicatorBinding(PatternBinding binding) {
        // Only the index is sent, never the binding itself; the server looks the binding up again
        // by this index.
        this.bindingIndex = binding.getIndex();
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // Subclasses must call super.fromBytes before reading their own data, because the index
        // always comes first on the wire.
        bindingIndex = byteBuf.readInt();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeInt(bindingIndex);
    }

    @Override
    protected IMessage processMessage(T msg, MessageContext ctx) {
        final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // The hook runs only if getContainerOptional yields a ContainerReplicator for this player;
        // otherwise nothing happens.
        ContainerUtils.getContainerOptional(player, ContainerReplicator.class)
                .map(c -> (TileEntityReplicator<?, ?>) c.getTileEntity())
                .ifPresent(tile -> processMessage(msg, ctx, tile));
        return null;
    }

    protected abstract void processMessage(T msg, MessageContext ctx, TileEntityReplicator<?, ?> tileEntity);
}
