/*
 * Client-to-server packet carrying new RF and EU capacities for an energy converter. The two
 * doubles are written and read in the same order, RF then EU; each value read is clamped to a
 * finite, non-negative number, and on the server both are applied to the converter behind the
 * sender's open ContainerEnergyConverter.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyConverter;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessageChangeConverterCapacity extends AbstractMessage<MessageChangeConverterCapacity> {

    /**
     * Новая ёмкость
     */
    private double rfEnergyCapacity, euEnergyCapacity;

    /**
     * Sets
     */
    public void setRfEnergyCapacity(double rfEnergyCapacity) {
        this.rfEnergyCapacity = rfEnergyCapacity;
    }

    /**
     * Sets
     */
    public void setEuEnergyCapacity(double euEnergyCapacity) {
        this.euEnergyCapacity = euEnergyCapacity;
    }

    /**
     * The no-argument constructor lets the network layer create the message before fromBytes fills
     * it.
     */
    public MessageChangeConverterCapacity() {}

    @Override
    public String toString() {
        return "MessageChangeConverterCapacity(rfEnergyCapacity=" + this.getRfEnergyCapacity()
                + ", euEnergyCapacity=" + this.getEuEnergyCapacity() + ")";
    }

    public double getRfEnergyCapacity() {
        return this.rfEnergyCapacity;
    }

    public double getEuEnergyCapacity() {
        return this.euEnergyCapacity;
    }

    public Side targetSide() {
        return Side.SERVER;
    }

    public void fromBytes(ByteBuf byteBuf) {
        this.rfEnergyCapacity = readCapacity(byteBuf);
        // The order must match toBytes: the first double is RF, the second EU.
        this.euEnergyCapacity = readCapacity(byteBuf);
    }

    private static double readCapacity(ByteBuf byteBuf) {
        double value = byteBuf.readDouble();
        // NaN and infinities read as 0, and so do negatives: -5.0 becomes 0.0, while 1000.0 stays
        // 1000.0.
        return Double.isFinite(value) ? Math.max(0.0D, value) : 0.0D;
    }

    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeDouble(this.rfEnergyCapacity);
        byteBuf.writeDouble(this.euEnergyCapacity);
    }

    @Override
    protected IMessage processMessage(MessageChangeConverterCapacity message, MessageContext context) {
        EntityPlayerMP player = context.getServerHandler().field_147369_b;
        // The values are applied only while the sender has a converter container open; otherwise
        // the packet does nothing.
        if (player.field_71070_bA instanceof ContainerEnergyConverter) {
            TileEntityEnergyConverter tileEntity = ((ContainerEnergyConverter) player.field_71070_bA)
                    .getInventoryTileEntity().getTileEntity();
            // The EU value goes to setEnergyCapacity and the RF value to setRfEnergyCapacity.
            tileEntity.setEnergyCapacity(message.euEnergyCapacity);
            tileEntity.setRfEnergyCapacity(message.rfEnergyCapacity);
        }
        return null;
    }
}
