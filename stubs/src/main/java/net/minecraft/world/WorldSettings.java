// Stand-in for Minecraft 1.7.10's WorldSettings (host program, not the real one): only the game type.
package net.minecraft.world;

public final class WorldSettings {
    public enum GameType {
        NOT_SET(-1, ""), SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure");

        public final int field_77154_e;
        public final String field_77151_f;

        GameType(int id, String name) { field_77154_e = id; field_77151_f = name; }

        public int func_77148_a() { return field_77154_e; }
        public String func_77149_b() { return field_77151_f; }
        public boolean func_77145_d() { return this == CREATIVE; }
        public boolean func_82752_c() { return this == ADVENTURE; }
        public boolean func_77144_e() { return this == SURVIVAL || this == ADVENTURE; }

        public static GameType func_77146_a(int id) {
            for (GameType t : values()) if (t.field_77154_e == id) return t;
            return SURVIVAL;
        }
    }
}
