// Stand-in for Forge Mod Loader 1.7.10's FMLStateEvent (host program, not the real one): a lifecycle event knowing the side.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public abstract class FMLStateEvent
{
    public Side getSide()
    {
        return FMLCommonHandler.instance().getSide();
    }
}
