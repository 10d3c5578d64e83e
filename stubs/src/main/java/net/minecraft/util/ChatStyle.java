// Stand-in for Minecraft 1.7.10's ChatStyle (host program, not the real one): only the colour.
package net.minecraft.util;

public class ChatStyle {
    private EnumChatFormatting color;

    public ChatStyle func_150238_a(EnumChatFormatting color) { this.color = color; return this; }
    public String func_150218_j() { return color == null ? "" : color.toString(); }
}
