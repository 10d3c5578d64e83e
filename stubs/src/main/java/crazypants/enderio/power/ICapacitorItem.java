// Stand-in for EnderIO's ICapacitorItem (another mod, not the real one): only the members SEnergetics calls.
package crazypants.enderio.power;

import net.minecraft.item.ItemStack;

public interface ICapacitorItem {
    ICapacitor getCapacitor(ItemStack stack);
}
