// Stand-in for Forge Mod Loader 1.7.10's FMLInitializationEvent (host program, not the real one).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent
{
}
