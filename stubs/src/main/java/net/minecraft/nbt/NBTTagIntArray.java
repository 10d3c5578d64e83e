// Stand-in for Minecraft 1.7.10's NBTTagIntArray (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private final int[] data;

    public NBTTagIntArray(int[] data) { this.data = data; }

    public byte func_74732_a() { return 11; }
    public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }
    public int[] func_150081_c() { return data; }
    public String toString() { return Arrays.toString(data); }
    public boolean equals(Object o) { return o instanceof NBTTagIntArray && Arrays.equals(((NBTTagIntArray) o).data, data); }
    public int hashCode() { return Arrays.hashCode(data); }
}
