// Stand-in for Minecraft 1.7.10's WorldSettings (host program, not the real one): only the game type.
package net.minecraft.world;

public final class WorldSettings {
    public enum GameType {
        NOT_SET(-1, ""), SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure");

        GameType(int id, String name) { }
    }
}
