// Stand-in for IndustrialCraft 2's IElectricItemManager (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IElectricItemManager {
    /** Returns the energy put into the stack. */
    double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate);

    /** Returns the energy taken from the stack. */
    double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate);

    double getCharge(ItemStack stack);

    boolean canUse(ItemStack stack, double amount);

    boolean use(ItemStack stack, double amount, EntityLivingBase entity);

    void chargeFromArmor(ItemStack stack, EntityLivingBase entity);
}
