// Stand-in for Minecraft 1.7.10's TextureManager (host program, not the real one): binding only remembers the last texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation lastBound;

    public void func_110577_a(ResourceLocation location) {
        lastBound = location;
    }
}
