// Stand-in for Minecraft 1.7.10's NBTTagString (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString() { this(""); }
    public NBTTagString(String data) { this.data = data == null ? "" : data; }

    public byte func_74732_a() { return 8; }
    public NBTBase func_74737_b() { return new NBTTagString(data); }
    public String func_150285_a_() { return data; }
    public String toString() { return "\"" + data + "\""; }
    public boolean equals(Object o) { return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data); }
    public int hashCode() { return data.hashCode(); }
}
