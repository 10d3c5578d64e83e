// Stand-in for IndustrialCraft 2's StackUtil (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.util;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public final class StackUtil {
    public static ItemStack copyWithSize(ItemStack stack, int size) {
        ItemStack copy = stack.func_77946_l();
        copy.field_77994_a = size;
        return copy;
    }

    public static Block getBlock(ItemStack stack) {
        return stack == null ? null : Block.func_149634_a(stack.func_77973_b());
    }

    public static boolean equals(Block block, ItemStack stack) {
        return block != null && block == getBlock(stack);
    }
}
