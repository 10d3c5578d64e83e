// Stand-in for Minecraft 1.7.10's ScaledResolution (host program, not the real one): GUI scale chosen as the game's auto scale (largest keeping >= 320x240).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc, int width, int height) {
        int scale = 1;
        while (scale < 1000 && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        this.scaledWidth = width / scale;
        this.scaledHeight = height / scale;
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }
}
