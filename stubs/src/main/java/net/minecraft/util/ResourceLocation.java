// Stand-in for Minecraft 1.7.10's ResourceLocation (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.util;

public class ResourceLocation {
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path) {
        // A null domain throws and an empty one stays empty here, while Minecraft substitutes
        // minecraft for both.
        this.resourceDomain = domain.toLowerCase();
        this.resourcePath = path;
    }

    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        this.resourceDomain = i >= 0 ? location.substring(0, i).toLowerCase() : "minecraft";
        this.resourcePath = i >= 0 ? location.substring(i + 1) : location;
    }

    public String toString() { return resourceDomain + ":" + resourcePath; }
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
}
