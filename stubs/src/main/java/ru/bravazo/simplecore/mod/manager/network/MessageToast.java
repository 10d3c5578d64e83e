// Replaces SimpleCore's MessageToast (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.manager.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;

/** Server to client: show a toast. */
public class MessageToast extends AbstractMessage<MessageToast> {
    private String title;
    private String description;
    private SimpleToast.Type type;
    private SimpleToast.Icon icon;
    private int duration;

    public MessageToast() {}

    public MessageToast(String title, String description, SimpleToast.Type type, SimpleToast.Icon icon, int duration) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.icon = icon;
        this.duration = duration;
    }

    @Override
    public Side targetSide() {
        return Side.CLIENT;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        title = ByteBufUtils.readUTF8String(buf);
        description = ByteBufUtils.readUTF8String(buf);
        type = SimpleToast.Type.values()[buf.readByte()];
        icon = SimpleToast.Icon.values()[buf.readByte()];
        duration = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, title);
        ByteBufUtils.writeUTF8String(buf, description);
        buf.writeByte(type.ordinal());
        buf.writeByte(icon.ordinal());
        buf.writeInt(duration);
    }

    @Override
    protected IMessage processMessage(MessageToast message, MessageContext context) {
        SimpleToast.addOrUpdate(message.icon, message.type, message.title, message.description, message.duration);
        return null;
    }
}
