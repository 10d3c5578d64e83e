/*
 * Empty client-to-server packet: when the sender's open container is a ContainerSpawner, the
 * server drains all fluid from that spawner's tank and gives the player experience for it.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

import ru.bravazo.senergetics.common.inventory.container.ContainerSpawner;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessageDrawSpawnerExperience extends AbstractMessage<MessageDrawSpawnerExperience> {
    public MessageDrawSpawnerExperience() {
    }

    public Side targetSide() {
        return Side.SERVER;
    }

    /**
     * There is no payload; receiving the message is the request itself.
     */
    public void fromBytes(ByteBuf byteBuf) {
    }

    public void toBytes(ByteBuf byteBuf) {
    }

    @Override
    protected IMessage processMessage(MessageDrawSpawnerExperience message, MessageContext context) {
        EntityPlayerMP player = context.getServerHandler().field_147369_b;
        if (player.field_71070_bA instanceof ContainerSpawner) {
            ContainerSpawner containerSpawner = (ContainerSpawner) player.field_71070_bA;
            FluidTank fluidTank = containerSpawner.getInventoryTileEntity().getTileEntity().getFluidTank();

            // Drains the tank's whole current amount in one call; true makes the drain take
            // effect.
            FluidStack fluidStack = fluidTank.drain(fluidTank.getFluidAmount(), true);
            if (fluidStack != null) {
                // Integer division gives one experience point per 20 units: 1000 gives 50, 30
                // gives 1 while all 30 are still drained, and under 20 gives 0.
                player.func_71023_q(fluidStack.amount / 20);
            }
        }
        return null;
    }
}
