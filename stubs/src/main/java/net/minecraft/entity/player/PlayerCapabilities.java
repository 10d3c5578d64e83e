// Stand-in for Minecraft 1.7.10's PlayerCapabilities (host program, not the real one): only the members SEnergetics calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a; // disableDamage
    public boolean field_75098_d; // isCreativeMode
}
