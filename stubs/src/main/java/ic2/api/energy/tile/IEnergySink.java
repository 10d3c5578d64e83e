// Stand-in for IndustrialCraft 2's IEnergySink (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.energy.tile;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySink extends IEnergyAcceptor {
    double getDemandedEnergy();

    int getSinkTier();

    /** Returns the energy that was not accepted. */
    double injectEnergy(ForgeDirection directionFrom, double amount, double voltage);
}
