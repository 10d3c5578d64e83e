/*
 * Applies an enabled flag and an energy capacity, on the server, to the energy sender or receiver
 * tile whose container the sending player has open. The message carries no block position, so the
 * target is found only through the player's open container. A message that arrives when neither
 * container is open changes nothing. There is no constructor with arguments, so senders fill the
 * message through the setters, and energyCapacity stays 0 if never set.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyReceiver;
import ru.bravazo.senergetics.common.inventory.container.ContainerEnergySender;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyReceiver;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergySender;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessageEnergySR extends AbstractMessage<MessageEnergySR> {

    private boolean enabled;
    private double energyCapacity = 0;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnergyCapacity(double energyCapacity) {
        this.energyCapacity = energyCapacity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getEnergyCapacity() {
        return energyCapacity;
    }

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // Must match toBytes exactly: one boolean, then one 8-byte double.
        enabled = byteBuf.readBoolean();
        energyCapacity = byteBuf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeBoolean(enabled);
        byteBuf.writeDouble(energyCapacity);
    }

    @Override
    protected IMessage processMessage(MessageEnergySR message, MessageContext context) {
        EntityPlayerMP player = context.getServerHandler().field_147369_b;
        // The sender container is checked first. Both branches do the same work but reach
        // different tile classes, so each needs its own cast.
        if(player.field_71070_bA instanceof ContainerEnergySender) {
            ContainerEnergySender containerEnergySender = (ContainerEnergySender)player.field_71070_bA;
            TileEntityEnergySender tileEntityEnergySender = containerEnergySender.getInventoryTileEntity().getTileEntity();
            // On both branches the capacity is written before the enabled flag.
            tileEntityEnergySender.setEnergyCapacity(message.energyCapacity);
            tileEntityEnergySender.setEnabled(message.enabled);
        } else if(player.field_71070_bA instanceof ContainerEnergyReceiver) {
            ContainerEnergyReceiver containerEnergyReceiver = (ContainerEnergyReceiver)player.field_71070_bA;
            TileEntityEnergyReceiver tileEntityEnergyReceiver = containerEnergyReceiver.getInventoryTileEntity().getTileEntity();
            tileEntityEnergyReceiver.setEnergyCapacity(message.energyCapacity);
            tileEntityEnergyReceiver.setEnabled(message.enabled);
        }
        return null;
    }

}
