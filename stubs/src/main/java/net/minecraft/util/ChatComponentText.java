// Stand-in for Minecraft 1.7.10's ChatComponentText (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    public String func_150265_g() { return text; }
    public String func_150261_e() { return text; }

    public IChatComponent func_150259_f() {
        ChatComponentText copy = new ChatComponentText(text);
        for (IChatComponent s : siblings) copy.func_150257_a(s.func_150259_f());
        return copy;
    }
}
