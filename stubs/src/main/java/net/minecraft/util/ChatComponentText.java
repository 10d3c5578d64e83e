// Stand-in for Minecraft 1.7.10's ChatComponentText (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    public String func_150261_e() { return text; }
}
