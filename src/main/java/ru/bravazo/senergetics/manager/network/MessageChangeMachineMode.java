/*
 * Client-to-server packet carrying an int processing mode for a smart machine. The server passes
 * the value unchanged to setMode, and only when the sender's open container is a
 * ContainerSmartMachineMetalFormer.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachine;
import ru.bravazo.senergetics.common.inventory.container.ContainerSmartMachineMetalFormer;
import ru.bravazo.senergetics.common.tileentity.machine.smart.TileEntitySmartMetalFormer;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessageChangeMachineMode extends AbstractMessage<MessageChangeMachineMode> {

    /**
     * Новый Режим обработки
     */
    private int mode;


    /**
     * The network layer uses this constructor before fromBytes fills the mode.
     */
    public MessageChangeMachineMode() {}

    /**
     * Constructor
     *
     * @param mode новый режим обработки
     */
    public MessageChangeMachineMode(int mode) {
        this.mode = mode;
    }

    public Side targetSide() {
        return Side.SERVER;
    }

    public void fromBytes(ByteBuf byteBuf) {
        // Read as a four-byte int, matching toBytes.
        this.mode = byteBuf.readInt();
    }

    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeInt(this.mode);
    }

    @Override
    protected IMessage processMessage(MessageChangeMachineMode message, MessageContext context) {
        ContainerSmartMachine<?> containerSmartMachine = this.getCurrentPlayerContainer(context);
        // A null container (none open, or not a smart machine) fails this test, so nothing
        // happens; other smart machine types are skipped too.
        if (containerSmartMachine instanceof ContainerSmartMachineMetalFormer) {
            ContainerSmartMachineMetalFormer container = (ContainerSmartMachineMetalFormer) containerSmartMachine;
            TileEntitySmartMetalFormer tileEntity = container.getInventoryTileEntity()
                    .getTileEntity();
            tileEntity.setMode(message.mode);
        }
        return null;
    }

    /**
     * Returns the sender's open container as a ContainerSmartMachine, or null when it is some
     * other container type.
     */
    private ContainerSmartMachine<?> getCurrentPlayerContainer(MessageContext ctx) {
        EntityPlayerMP entityPlayerMP = ctx.getServerHandler().field_147369_b;
        return entityPlayerMP.field_71070_bA instanceof ContainerSmartMachine ?
                (ContainerSmartMachine<?>) entityPlayerMP.field_71070_bA : null;
    }
}
