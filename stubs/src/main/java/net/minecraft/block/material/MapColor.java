// Stand-in for Minecraft 1.7.10's MapColor (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.block.material;

/**
 * Map colour constants; the constructor keeps neither index nor colour, whereas the game's
 * MapColor stores both.
 */
public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0, 0);
    public static final MapColor field_151661_c = new MapColor(1, 8368696);
    public static final MapColor field_151663_o = new MapColor(10, 9923917);
    public static final MapColor field_151665_m = new MapColor(11, 7368816);
    public static final MapColor field_151662_n = new MapColor(12, 4210943);
    public static final MapColor field_151663_l = new MapColor(13, 6837042);
    public static final MapColor field_151668_h = new MapColor(6, 10987431);
    public static final MapColor field_151669_i = new MapColor(7, 31744);
    public static final MapColor field_151656_f = new MapColor(4, 16711680);
    public static final MapColor field_151658_d = new MapColor(2, 16247203);

    public MapColor(int index, int color) { }
}
