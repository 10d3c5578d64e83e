// Stand-in for IndustrialCraft 2's Platform (another mod, not the real one): only the members SEnergetics calls.
package ic2.core;

import cpw.mods.fml.common.FMLCommonHandler;

public class Platform {
    /** True on the logical server (the side the host runner sets in FML). */
    public boolean isSimulating() {
        return !FMLCommonHandler.instance().getEffectiveSide().isClient();
    }

    public boolean isRendering() {
        return FMLCommonHandler.instance().getEffectiveSide().isClient();
    }
}
