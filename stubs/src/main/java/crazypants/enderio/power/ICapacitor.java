// Stand-in for EnderIO's ICapacitor (another mod, not the real one): only the members SEnergetics calls.
package crazypants.enderio.power;

public interface ICapacitor {
    int getMaxEnergyReceived();

    int getMaxEnergyStored();

    int getMaxEnergyExtracted();
}
