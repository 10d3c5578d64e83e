/*
 * Handles a play/pause request on the server. The client sends one boolean, and the server passes
 * it to the tile behind the player's open container, provided that tile implements IPauseListener.
 * Containers other than ContainerTileEntity, and tiles without that interface, turn the message
 * into a no-op.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.senergetics.api.tile.IPauseListener;
import ru.bravazo.senergetics.common.inventory.InventoryTileEntity;
import ru.bravazo.senergetics.common.inventory.container.ContainerTileEntity;
import ru.bravazo.senergetics.common.tileentity.TileEntitySE;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessagePlayPause extends AbstractMessage<MessagePlayPause> {

    /**
     * Passed unchanged to IPauseListener.setPaused.
     */
    private boolean pauseValue;

    public MessagePlayPause() {
    }

    public MessagePlayPause(boolean pauseValue) {
        this.pauseValue = pauseValue;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        pauseValue = byteBuf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeBoolean(pauseValue);
    }

    @Override
    protected IMessage processMessage(MessagePlayPause message, MessageContext context) {
        EntityPlayerMP player = context.getServerHandler().field_147369_b;
        if(player.field_71070_bA instanceof ContainerTileEntity) {
            ContainerTileEntity containerTile = (ContainerTileEntity)player.field_71070_bA;
            // Casts the container's inventory to InventoryTileEntity, whose getTileEntity yields
            // the TileEntitySE tested below.
            InventoryTileEntity inventory = (InventoryTileEntity)containerTile.getInventoryTileEntity();
            TileEntitySE tileSE = inventory.getTileEntity();
            // Tiles that cannot pause are skipped silently, and no reply is sent in either case.
            if(tileSE instanceof IPauseListener) {
                ((IPauseListener)tileSE).setPaused(message.pauseValue);
            }
        }
        return null;
    }
}
