// Stand-in for IndustrialCraft 2's IEnergySource (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.energy.tile;

public interface IEnergySource extends IEnergyEmitter {
    double getOfferedEnergy();

    void drawEnergy(double amount);

    int getSourceTier();
}
