/*
 * Copies replicator scanner data to or from a drive on the server, depending on the Type sent. The
 * tile comes from the player's open ContainerReplicator. Without that container, or if no scanner
 * is present, the message does nothing.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.senergetics.common.inventory.container.ContainerReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.util.ContainerUtils;

public class MessageReplicatorDrive extends AbstractMessage<MessageReplicatorDrive> {

    /**
     * Sent as its ordinal, so reordering the constants changes what each number on the wire means.
     */
    private Type type;

    public MessageReplicatorDrive() {
    }

    public MessageReplicatorDrive(Type type) {
        this.type = type;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        int index = byteBuf.readInt();
        // Out-of-range ordinals fall back to 0. With two constants, 1 decodes to READ, while 5 or
        // -1 decode to WRITE.
        if(index < 0 || index >= Type.values().length) index = 0;
        type = Type.values()[index];
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeInt(type.ordinal());
    }

    @Override
    protected IMessage processMessage(MessageReplicatorDrive msg, MessageContext ctx) {
        final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        ContainerUtils.getContainerOptional(player, ContainerReplicator.class)
                .map(c -> (TileEntityReplicator<?, ?>) c.getTileEntity())
                .map(TileEntityReplicator::getScanner)
                .ifPresent(scanner -> {
                    // WRITE copies to the drive; READ, the only other constant, copies from it.
                    if (msg.type == Type.WRITE) {
                        scanner.copyToDrive();
                    } else {
                        scanner.copyFromDrive();
                    }
                });
        return null;
    }

    /**
     * Declaration order matters because ordinals 0 and 1 are the wire values.
     */
    public enum Type {
        WRITE,
        READ
    }
}
