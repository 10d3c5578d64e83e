/*
 * Replicator binding message that assigns a pattern, named by a string id, to one binding slot.
 * The id follows the inherited binding index on the wire. On the server the id is resolved through
 * the advanced replicator manager's pattern lookup.
 */
package ru.bravazo.senergetics.manager.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityReplicator;
import ru.bravazo.senergetics.common.tileentity.machine.replicator.binding.PatternBinding;

public class MessageReplicatorBindingPatternSet extends MessageReplicatorBinding<MessageReplicatorBindingPatternSet> {

    private String patternId;

    public MessageReplicatorBindingPatternSet() {
    }

    public MessageReplicatorBindingPatternSet(PatternBinding binding, String patternId) {
        super(binding);
        this.patternId = patternId;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // Reads the index first, then the id, in the same order that toBytes writes them.
        super.fromBytes(byteBuf);
        patternId = ByteBufUtils.readUTF8String(byteBuf);
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        super.toBytes(byteBuf);
        ByteBufUtils.writeUTF8String(byteBuf, patternId);
    }

    @Override
    protected void processMessage(MessageReplicatorBindingPatternSet msg, MessageContext ctx, TileEntityReplicator<?, ?> tileEntity) {
        // If findPattern cannot resolve the id, the binding is left unchanged and no error is sent
        // back.
        SEnergetics.getInstance().getRegistry().getAdvancedReplicatorManager().findPattern(msg.patternId)
                .ifPresent(pattern -> tileEntity.getBindingManager().setBinding(msg.bindingIndex, pattern));
    }
}
