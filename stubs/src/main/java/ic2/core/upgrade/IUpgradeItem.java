// Stand-in for IndustrialCraft 2's IUpgradeItem (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.upgrade;

import java.util.Set;
import net.minecraft.item.ItemStack;

public interface IUpgradeItem {
    boolean isSuitableFor(ItemStack stack, Set<UpgradableProperty> types);

    boolean onTick(ItemStack stack, IUpgradableBlock parent);

    int getExtraProcessTime(ItemStack stack, IUpgradableBlock parent);

    double getProcessTimeMultiplier(ItemStack stack, IUpgradableBlock parent);

    int getExtraEnergyDemand(ItemStack stack, IUpgradableBlock parent);

    double getEnergyDemandMultiplier(ItemStack stack, IUpgradableBlock parent);

    int getExtraEnergyStorage(ItemStack stack, IUpgradableBlock parent);

    double getEnergyStorageMultiplier(ItemStack stack, IUpgradableBlock parent);

    int getRedstoneInput(ItemStack stack, IUpgradableBlock parent, int externalInput);
}
