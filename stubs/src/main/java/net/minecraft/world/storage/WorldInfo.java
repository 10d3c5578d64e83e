// Stand-in for Minecraft 1.7.10's WorldInfo (host program, not the real one): time, weather, seed, game type.
package net.minecraft.world.storage;

import net.minecraft.world.WorldSettings;

public class WorldInfo {
    private long totalTime;
    private long worldTime;
    private long seed;
    private boolean raining;
    private boolean thundering;
    private String name = "world";
    private WorldSettings.GameType gameType = WorldSettings.GameType.SURVIVAL;

    public WorldInfo() {}

    public WorldInfo(long seed, String name) { this.seed = seed; this.name = name; }

    public long func_76063_b() { return seed; }
    public long func_82573_f() { return totalTime; }
    public void func_82572_b(long t) { totalTime = t; }
    public void incrementTotalWorldTime(long t) { totalTime = t; }
    public long func_76073_f() { return worldTime; }
    public void func_76068_b(long t) { worldTime = t; }
    public boolean func_76059_o() { return raining; }
    public void func_76084_b(boolean b) { raining = b; }
    public boolean func_76061_m() { return thundering; }
    public void func_76069_a(boolean b) { thundering = b; }
    public String func_76065_j() { return name; }
    public WorldSettings.GameType func_76077_q() { return gameType; }
    public void func_76060_a(WorldSettings.GameType type) { gameType = type; }
}
