// Stand-in for Minecraft 1.7.10's Tessellator (host program, not the real one): counts vertices between start and draw; nothing is drawn.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
    public boolean field_78415_z;
    public int field_78406_i;
    private int vertexCount;

    public void func_78371_b(int mode) {
        if (field_78415_z) throw new IllegalStateException("Already tesselating!");
        field_78415_z = true;
        field_78406_i = mode;
        vertexCount = 0;
    }

    public int func_78381_a() {
        if (!field_78415_z) throw new IllegalStateException("Not tesselating!");
        field_78415_z = false;
        return vertexCount * 32;
    }

    public void func_78377_a(double x, double y, double z) {
        vertexCount++;
    }

    public void func_78386_a(float r, float g, float b) {
    }
}
