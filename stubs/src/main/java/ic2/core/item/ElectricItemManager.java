// Stand-in for IndustrialCraft 2's electric item manager (another mod, not the real one): keeps the charge in the stack's NBT under "charge".
package ic2.core.item;

import ic2.api.item.IElectricItem;
import ic2.api.item.IElectricItemManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Keeps the charge only in the stack's "charge" tag; unlike IC2, charging and discharging never
 * switch the stack to its charged or empty item.
 */
public class ElectricItemManager implements IElectricItemManager {

    private static IElectricItem electric(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof IElectricItem ? (IElectricItem) stack.func_77973_b() : null;
    }

    private static void setCharge(ItemStack stack, double charge) {
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt == null) {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);
        }
        nbt.func_74780_a("charge", charge);
    }

    @Override
    public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
        IElectricItem item = electric(stack);
        if (item == null || amount <= 0 || stack.field_77994_a != 1 || tier < item.getTier(stack)) {
            return 0;
        }
        double limit = ignoreTransferLimit ? amount : Math.min(amount, item.getTransferLimit(stack));
        double charge = getCharge(stack);
        double transferred = Math.max(0, Math.min(limit, item.getMaxCharge(stack) - charge));
        if (!simulate && transferred > 0) {
            setCharge(stack, charge + transferred);
        }
        return transferred;
    }

    @Override
    public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
        IElectricItem item = electric(stack);
        if (item == null || amount <= 0 || stack.field_77994_a != 1 || tier < item.getTier(stack)
                || (externally && !item.canProvideEnergy(stack))) {
            return 0;
        }
        double limit = ignoreTransferLimit ? amount : Math.min(amount, item.getTransferLimit(stack));
        double charge = getCharge(stack);
        double transferred = Math.max(0, Math.min(limit, charge));
        if (!simulate && transferred > 0) {
            setCharge(stack, charge - transferred);
        }
        return transferred;
    }

    @Override
    public double getCharge(ItemStack stack) {
        if (electric(stack) == null || stack.func_77978_p() == null) {
            return 0;
        }
        return stack.func_77978_p().func_74769_h("charge");
    }

    @Override
    public boolean canUse(ItemStack stack, double amount) {
        return getCharge(stack) >= amount;
    }

    /**
     * Draws from armour only before the use, where IC2 also tops up from armour again after a
     * successful use.
     */
    @Override
    public boolean use(ItemStack stack, double amount, EntityLivingBase entity) {
        chargeFromArmor(stack, entity);
        if (discharge(stack, amount, Integer.MAX_VALUE, true, false, true) < amount) {
            return false;
        }
        discharge(stack, amount, Integer.MAX_VALUE, true, false, false);
        return true;
    }

    /** Tops the stack up from the energy-providing electric armour a player wears. */
    @Override
    public void chargeFromArmor(ItemStack stack, EntityLivingBase entity) {
        if (!(entity instanceof EntityPlayer) || electric(stack) == null) {
            return;
        }
        for (ItemStack armor : ((EntityPlayer) entity).field_71071_by.field_70460_b) {
            IElectricItem item = electric(armor);
            if (item == null || !item.canProvideEnergy(armor)) {
                continue;
            }
            double wanted = charge(stack, Double.MAX_VALUE, Integer.MAX_VALUE, true, true);
            double taken = discharge(armor, wanted, Integer.MAX_VALUE, true, true, false);
            charge(stack, taken, Integer.MAX_VALUE, true, false);
        }
    }
}
