// Stand-in for NotEnoughItems's CatalystInfo (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei.recipe;

import net.minecraft.item.ItemStack;

public class CatalystInfo {
    private final ItemStack stack;

    public CatalystInfo(ItemStack stack, int priority) {
        this.stack = stack;
    }

    public ItemStack getStack() {
        return stack;
    }
}
