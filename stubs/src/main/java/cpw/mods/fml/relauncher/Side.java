// Stand-in for Forge Mod Loader 1.7.10's Side (host program, not the real one): only the members SEnergetics calls.
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
