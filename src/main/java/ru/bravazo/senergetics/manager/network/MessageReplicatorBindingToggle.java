/*
 * Replicator binding message that turns one binding on or off, carrying a boolean after the
 * inherited index.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;

public class MessageReplicatorBindingToggle extends MessageReplicatorBinding<MessageReplicatorBindingToggle> {

    private boolean enabled;

    public MessageReplicatorBindingToggle() {
    }

    public MessageReplicatorBindingToggle(PatternBinding binding, boolean enabled) {
        super(binding);
        this.enabled = enabled;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        super.fromBytes(byteBuf);
        enabled = byteBuf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        super.toBytes(byteBuf);
        byteBuf.writeBoolean(enabled);
    }

    @Override
    protected void processMessage(MessageReplicatorBindingToggle msg, MessageContext ctx, TileEntityReplicator<?, ?> tileEntity) {
        // The binding is fetched by index from the tile's binding manager when the message is
        // handled.
        PatternBinding binding = tileEntity.getBindingManager().getBinding(msg.bindingIndex);
        // A binding without a pattern ignores the request, so enabling an empty slot has no
        // effect.
        if(binding.hasPattern()) {
            binding.setEnabled(msg.enabled);
        }
    }
}
