// Stand-in for Minecraft 1.7.10's Material (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block.material;

/**
 * Block material constants built by chaining flag setters, which the accessors read back; the
 * liquid, logic and transparent subclasses report themselves as not solid.
 */
public class Material {
    public static final Material field_151579_a = new MaterialTransparent(MapColor.field_151660_b);
    public static final Material field_151577_b = new Material(MapColor.field_151661_c);
    public static final Material field_151578_c = new Material(MapColor.field_151663_l);
    public static final Material field_151575_d = new Material(MapColor.field_151663_o).func_76226_g();
    public static final Material field_151576_e = new Material(MapColor.field_151665_m).func_76221_f();
    public static final Material field_151573_f = new Material(MapColor.field_151668_h).func_76221_f();
    public static final Material field_151586_h = new MaterialLiquid(MapColor.field_151662_n);
    public static final Material field_151587_i = new MaterialLiquid(MapColor.field_151656_f);
    public static final Material field_151584_j = new Material(MapColor.field_151669_i).func_76226_g().nonOpaque();
    public static final Material field_151585_k = new MaterialLogic(MapColor.field_151669_i);
    public static final Material field_151595_p = new Material(MapColor.field_151658_d);
    public static final Material field_151594_q = new MaterialLogic(MapColor.field_151660_b);
    public static final Material field_151592_s = new Material(MapColor.field_151660_b).nonOpaque();
    public static final Material field_151570_A = new Material(MapColor.field_151669_i).nonOpaque();
    public static final Material field_151569_G = new MaterialLogic(MapColor.field_151660_b).func_76221_f();

    private boolean canBurn;
    private boolean replaceable;
    private boolean requiresNoTool = true;
    private boolean opaque = true;

    /**
     * The map colour is dropped here, unlike the game's Material, which keeps it.
     */
    public Material(MapColor color) { }

    protected Material func_76226_g() { canBurn = true; return this; }
    public Material func_76219_n() { replaceable = true; return this; }
    protected Material func_76221_f() { requiresNoTool = false; return this; }
    protected Material nonOpaque() { opaque = false; return this; }

    public boolean func_76224_d() { return false; }
    public boolean func_76230_c() { return true; }
    public boolean func_76222_j() { return replaceable; }
    public boolean func_76218_k() { return opaque && func_76230_c(); }
    public boolean func_76229_l() { return requiresNoTool; }
}
