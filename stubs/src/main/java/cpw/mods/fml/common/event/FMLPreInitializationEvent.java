// Stand-in for Forge Mod Loader 1.7.10's FMLPreInitializationEvent (host program, not the real one): holds nothing, as the mod reads nothing from it.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent
{
    public FMLPreInitializationEvent(String modId, File configDirectory)
    {
    }
}
