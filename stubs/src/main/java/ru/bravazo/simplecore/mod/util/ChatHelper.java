// Replaces SimpleCore's ChatHelper (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.mod.util;

import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

import ru.bravazo.simplecore.mod.util.chat.MessageType;

public final class ChatHelper {
    private ChatHelper() {}

    /** One chat line in the type's colour; with args the text is a String.format pattern. */
    public static void sendMessage(ICommandSender sender, MessageType type, String text, Object... args) {
        String line = args.length == 0 ? text : String.format(text, args);
        sender.func_145747_a(new ChatComponentText(type.getColor() + line));
    }

    /** Each component as its own line, in the type's colour. */
    public static void sendMessage(ICommandSender sender, MessageType type, List<IChatComponent> lines) {
        for (IChatComponent line : lines) {
            sender.func_145747_a(new ChatComponentText(type.getColor()).func_150257_a(line));
        }
    }
}
