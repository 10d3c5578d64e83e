// Stand-in for Minecraft 1.7.10's NBTTagDouble (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    private final double data;

    public NBTTagDouble(double data) { this.data = data; }

    public byte func_74732_a() { return 6; }
    public NBTBase func_74737_b() { return new NBTTagDouble(data); }
    /**
     * Truncates toward zero where vanilla floors: -1.5 gives -1 here but -2 in vanilla, for each
     * integer getter.
     */
    public long func_150291_c() { return (long) data; }
    public int func_150287_d() { return (int) data; }
    public short func_150289_e() { return (short) data; }
    public byte func_150290_f() { return (byte) data; }
    public double func_150286_g() { return data; }
    public float func_150288_h() { return (float) data; }
    public String toString() { return data + "d"; }
    public boolean equals(Object o) { return o instanceof NBTTagDouble && ((NBTTagDouble) o).data == data; }
    public int hashCode() { return Double.hashCode(data); }
}
