// Stand-in for authlib's GameProfile (used by Minecraft 1.7.10; not the real one): only the members SEnergetics calls.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public boolean equals(Object o) {
        return o instanceof GameProfile p && java.util.Objects.equals(id, p.id) && java.util.Objects.equals(name, p.name);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(id, name); }
}
