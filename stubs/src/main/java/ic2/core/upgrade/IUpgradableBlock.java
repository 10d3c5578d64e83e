// Stand-in for IndustrialCraft 2's IUpgradableBlock (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.upgrade;

import java.util.Set;

public interface IUpgradableBlock {
    double getEnergy();

    boolean useEnergy(double amount);

    Set<UpgradableProperty> getUpgradableProperties();
}
