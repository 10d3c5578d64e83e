// Stand-in for Minecraft 1.7.10's ChatComponentStyle (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatComponentStyle implements IChatComponent {
    protected List<IChatComponent> siblings = new ArrayList<>();
    private ChatStyle style;

    public ChatStyle func_150256_b() {
        if (style == null) style = new ChatStyle();
        return style;
    }

    public IChatComponent func_150257_a(IChatComponent sibling) { siblings.add(sibling); return this; }

    /**
     * Siblings here ignore this style, while Minecraft's siblings inherit their parent's unset
     * style fields.
     */
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder();
        String fmt = func_150256_b().func_150218_j();
        sb.append(fmt).append(func_150261_e());
        if (!fmt.isEmpty()) sb.append(EnumChatFormatting.RESET);
        for (IChatComponent s : siblings) sb.append(s.func_150260_c());
        return sb.toString();
    }

    public String func_150254_d() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (IChatComponent s : siblings) sb.append(s.func_150254_d());
        return sb.toString();
    }

    public String toString() { return func_150260_c(); }
}
