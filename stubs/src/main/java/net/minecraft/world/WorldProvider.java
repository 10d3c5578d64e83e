// Stand-in for Minecraft 1.7.10's WorldProvider (host program, not the real one): dimension id, sky, celestial angle.
package net.minecraft.world;

public class WorldProvider {
    public World field_76579_a;
    public int field_76574_g;
    public boolean field_76576_e;

    public WorldProvider(int dimension) {
        this.field_76574_g = dimension;
        this.field_76576_e = dimension == -1;
    }

    public void func_76558_a(World world) { field_76579_a = world; }

    public String func_80007_l() {
        switch (field_76574_g) {
            case 0: return "Overworld";
            case -1: return "Nether";
            case 1: return "The End";
            default: return "DIM" + field_76574_g;
        }
    }

    /** Sun angle in [0,1): 0 at noon, 0.5 at midnight. */
    public float func_76563_a(long worldTime, float partial) {
        int t = (int) (worldTime % 24000L);
        float f = (t + partial) / 24000.0F - 0.25F;
        if (f < 0.0F) f += 1.0F;
        if (f > 1.0F) f -= 1.0F;
        float base = f;
        f = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0) / 2.0);
        return base + (f - base) / 3.0F;
    }
}
