// Stand-in for Forge Mod Loader 1.7.10's ByteBufUtils (host program, not the real one): strings, NBT tags and item stacks over a netty ByteBuf.
package cpw.mods.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.*;

public class ByteBufUtils
{
    /**
     * Stops after maxSize bytes and leaves any further bytes unread, where FML throws instead.
     */
    public static int readVarInt(ByteBuf buf, int maxSize)
    {
        int value = 0, shift = 0;
        byte b;
        do
        {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        }
        while ((b & 0x80) != 0 && shift < maxSize * 7);
        return value;
    }

    /**
     * Ignores maxSize, where FML throws when the value needs more than maxSize bytes.
     */
    public static void writeVarInt(ByteBuf buf, int value, int maxSize)
    {
        while ((value & ~0x7F) != 0)
        {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static String readUTF8String(ByteBuf buf)
    {
        int len = readVarInt(buf, 2);
        byte[] bytes = new byte[len];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeUTF8String(ByteBuf buf, String string)
    {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length, 3);
        buf.writeBytes(bytes);
    }
}
