// Stand-in for Forge Mod Loader 1.7.10's ByteBufUtils (host program, not the real one): strings, NBT tags and item stacks over a netty ByteBuf.
package cpw.mods.fml.common.network;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;

public class ByteBufUtils
{
    /** Items get ids in this process on first use, as the game's registry gives every item an id. */
    private static final Map<Item, Integer> ITEM_IDS = new IdentityHashMap<>();
    private static final List<Item> ITEMS = new ArrayList<>();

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

    public static void writeItemStack(ByteBuf buf, ItemStack stack)
    {
        if (stack == null || stack.func_77973_b() == null)
        {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(itemId(stack.func_77973_b()));
        buf.writeByte(stack.field_77994_a);
        buf.writeShort(stack.func_77960_j());
        writeTag(buf, stack.func_77978_p());
    }

    public static ItemStack readItemStack(ByteBuf buf)
    {
        int id = buf.readShort();
        if (id < 0)
        {
            return null;
        }
        int size = buf.readByte();
        int damage = buf.readShort();
        ItemStack stack = new ItemStack(ITEMS.get(id), size, damage);
        stack.func_77982_d(readTag(buf));
        return stack;
    }

    private static synchronized int itemId(Item item)
    {
        return ITEM_IDS.computeIfAbsent(item, i -> {
            ITEMS.add(i);
            return ITEMS.size() - 1;
        });
    }

    /** Writes the tag in the game's binary NBT layout after a short marker (-1 for no tag). */
    public static void writeTag(ByteBuf buf, NBTTagCompound tag)
    {
        if (tag == null)
        {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(0);
        writePayload(buf, tag);
    }

    public static NBTTagCompound readTag(ByteBuf buf)
    {
        if (buf.readShort() < 0)
        {
            return null;
        }
        return (NBTTagCompound) readPayload(buf, (byte) 10);
    }

    private static void writeString(ByteBuf buf, String s)
    {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        buf.writeShort(bytes.length);
        buf.writeBytes(bytes);
    }

    private static String readString(ByteBuf buf)
    {
        byte[] bytes = new byte[buf.readUnsignedShort()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writePayload(ByteBuf buf, NBTBase tag)
    {
        switch (tag.func_74732_a())
        {
            case 1 -> buf.writeByte(((NBTBase.NBTPrimitive) tag).func_150290_f());
            case 2 -> buf.writeShort(((NBTBase.NBTPrimitive) tag).func_150289_e());
            case 3 -> buf.writeInt(((NBTBase.NBTPrimitive) tag).func_150287_d());
            case 4 -> buf.writeLong(((NBTBase.NBTPrimitive) tag).func_150291_c());
            case 5 -> buf.writeFloat(((NBTBase.NBTPrimitive) tag).func_150288_h());
            case 6 -> buf.writeDouble(((NBTBase.NBTPrimitive) tag).func_150286_g());
            case 7 ->
            {
                byte[] data = ((NBTTagByteArray) tag).func_150076_b();
                buf.writeInt(data.length);
                buf.writeBytes(data);
            }
            case 8 -> writeString(buf, ((NBTTagString) tag).func_150285_a_());
            case 9 ->
            {
                List<NBTBase> elements = listElements((NBTTagList) tag);
                buf.writeByte(elements.isEmpty() ? 0 : elements.get(0).func_74732_a());
                buf.writeInt(elements.size());
                elements.forEach(e -> writePayload(buf, e));
            }
            case 10 ->
            {
                NBTTagCompound compound = (NBTTagCompound) tag;
                for (Object key : compound.func_150296_c())
                {
                    NBTBase child = compound.func_74781_a((String) key);
                    buf.writeByte(child.func_74732_a());
                    writeString(buf, (String) key);
                    writePayload(buf, child);
                }
                buf.writeByte(0);
            }
            case 11 ->
            {
                int[] data = ((NBTTagIntArray) tag).func_150081_c();
                buf.writeInt(data.length);
                for (int i : data) buf.writeInt(i);
            }
            default -> throw new IllegalArgumentException("Unknown NBT type " + tag.func_74732_a());
        }
    }

    private static NBTBase readPayload(ByteBuf buf, byte type)
    {
        switch (type)
        {
            case 1: return new NBTTagByte(buf.readByte());
            case 2: return new NBTTagShort(buf.readShort());
            case 3: return new NBTTagInt(buf.readInt());
            case 4: return new NBTTagLong(buf.readLong());
            case 5: return new NBTTagFloat(buf.readFloat());
            case 6: return new NBTTagDouble(buf.readDouble());
            case 7:
            {
                byte[] data = new byte[buf.readInt()];
                buf.readBytes(data);
                return new NBTTagByteArray(data);
            }
            case 8: return new NBTTagString(readString(buf));
            case 9:
            {
                byte elementType = buf.readByte();
                int count = buf.readInt();
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < count; i++) list.func_74742_a(readPayload(buf, elementType));
                return list;
            }
            case 10:
            {
                NBTTagCompound compound = new NBTTagCompound();
                byte childType;
                while ((childType = buf.readByte()) != 0)
                {
                    String key = readString(buf);
                    compound.func_74782_a(key, readPayload(buf, childType));
                }
                return compound;
            }
            case 11:
            {
                int[] data = new int[buf.readInt()];
                for (int i = 0; i < data.length; i++) data[i] = buf.readInt();
                return new NBTTagIntArray(data);
            }
            default: throw new IllegalArgumentException("Unknown NBT type " + type);
        }
    }

    /** The list stand-in has no general getter (the game's has none either), so its element list is read directly. */
    @SuppressWarnings("unchecked")
    private static List<NBTBase> listElements(NBTTagList list)
    {
        try
        {
            Field field = NBTTagList.class.getDeclaredField("tagList");
            field.setAccessible(true);
            return (List<NBTBase>) field.get(list);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
