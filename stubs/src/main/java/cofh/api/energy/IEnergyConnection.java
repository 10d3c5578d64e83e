// Stand-in for CoFH's IEnergyConnection (another mod, not the real one): only the members SEnergetics calls.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection {
    boolean canConnectEnergy(ForgeDirection from);
}
