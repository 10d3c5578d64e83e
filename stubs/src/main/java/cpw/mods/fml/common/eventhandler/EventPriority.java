// Stand-in for Forge Mod Loader 1.7.10's EventPriority (host program, not the real one): handler order, highest first.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
