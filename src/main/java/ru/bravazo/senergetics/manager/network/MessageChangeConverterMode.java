/*
 * Client-to-server packet that selects a ConverterMode, sent as one byte holding the mode's
 * ordinal and applied on the server to the converter behind the sender's open
 * ContainerEnergyConverter. An index outside the enum's range is replaced by the first mode.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.senergetics.common.inventory.container.ContainerEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.TileEntityEnergyConverter;
import ru.bravazo.senergetics.common.tileentity.energy.converter.ConverterMode;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessageChangeConverterMode extends AbstractMessage<MessageChangeConverterMode> {
    /**
     * Новый режим работы
     */
    private ConverterMode mode;

    /**
     * Constructor
     */
    public MessageChangeConverterMode() {
    }

    /**
     * Constructor
     *
     * @param mode новый режим работы
     */
    public MessageChangeConverterMode(ConverterMode mode) {
        this.mode = mode;
    }

    public Side targetSide() {
        return Side.SERVER;
    }

    public void fromBytes(ByteBuf byteBuf) {
        ConverterMode[] modes = ConverterMode.values();
        // readByte is signed, so a byte above 127 arrives as a negative number and is reset below.
        byte modeIndex = byteBuf.readByte();
        if (modeIndex < 0 || modeIndex >= modes.length) {
            // With three modes, an index of 5 or -1 becomes 0, the first declared mode.
            modeIndex = 0;
        }
        this.mode = ConverterMode.values()[modeIndex];
    }

    public void toBytes(ByteBuf byteBuf) {
        // writeByte keeps only the low 8 bits of the ordinal.
        byteBuf.writeByte(this.mode.ordinal());
    }

    @Override
    protected IMessage processMessage(MessageChangeConverterMode message, MessageContext context) {
        EntityPlayerMP player = context.getServerHandler().field_147369_b;
        // Ignored unless the sender's open container is a converter container.
        if (player.field_71070_bA instanceof ContainerEnergyConverter) {
            TileEntityEnergyConverter tileEntity = ((ContainerEnergyConverter) player.field_71070_bA)
                    .getInventoryTileEntity().getTileEntity();
            tileEntity.setModeChange(message.mode);
        }
        return null;
    }
}
