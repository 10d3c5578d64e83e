// Stand-in for Minecraft 1.7.10's NBTTagShort (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) { this.data = data; }

    public byte func_74732_a() { return 2; }
    public NBTBase func_74737_b() { return new NBTTagShort(data); }
    public long func_150291_c() { return data; }
    public int func_150287_d() { return data; }
    public short func_150289_e() { return data; }
    public byte func_150290_f() { return (byte) data; }
    public double func_150286_g() { return data; }
    public float func_150288_h() { return data; }
    public String toString() { return data + "s"; }
    public boolean equals(Object o) { return o instanceof NBTTagShort && ((NBTTagShort) o).data == data; }
    /**
     * Vanilla hashes as type id XOR value; this differs but still agrees with equals.
     */
    public int hashCode() { return Double.hashCode(data); }
}
