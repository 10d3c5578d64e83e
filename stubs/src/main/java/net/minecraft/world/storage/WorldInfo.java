// Stand-in for Minecraft 1.7.10's WorldInfo (host program, not the real one): time, weather, seed, game type.
package net.minecraft.world.storage;

import net.minecraft.world.WorldSettings;

/**
 * Keeps only time and weather; the game type stays survival, since nothing here can set it.
 */
public class WorldInfo {
    private long totalTime;
    private long worldTime;
    private boolean raining;
    private boolean thundering;
    private WorldSettings.GameType gameType = WorldSettings.GameType.SURVIVAL;

    public WorldInfo() {}

    public long func_82573_f() { return totalTime; }
    public void func_82572_b(long t) { totalTime = t; }
    public long func_76073_f() { return worldTime; }
    public void func_76068_b(long t) { worldTime = t; }
    public boolean func_76059_o() { return raining; }
    public void func_76084_b(boolean b) { raining = b; }
    public boolean func_76061_m() { return thundering; }
    public void func_76069_a(boolean b) { thundering = b; }
    public WorldSettings.GameType func_76077_q() { return gameType; }
}
