// Stand-in for NotEnoughItems's PositionedStack (another mod, not the real one): only the members SEnergetics calls.
package codechicken.nei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.item.ItemStack;

/** One slot of a recipe page: the stacks it cycles through and the one shown now. */
public class PositionedStack {
    public ItemStack[] items;
    public ItemStack item;

    public PositionedStack(Object object, int x, int y) {
        List<ItemStack> stacks = new ArrayList<>();
        collect(object, stacks);
        this.items = stacks.toArray(new ItemStack[0]);
        setPermutationToRender(0);
    }

    private static void collect(Object object, List<ItemStack> out) {
        if (object instanceof ItemStack) {
            out.add(((ItemStack) object).func_77946_l());
        } else if (object instanceof ItemStack[]) {
            for (ItemStack stack : (ItemStack[]) object) {
                collect(stack, out);
            }
        } else if (object instanceof Collection) {
            for (Object o : (Collection<?>) object) {
                collect(o, out);
            }
        } else if (object != null) {
            throw new ClassCastException("not an ItemStack, array or list: " + object);
        }
    }

    public void setPermutationToRender(int index) {
        item = items.length == 0 ? null : items[index];
    }

    /** Same item, and same damage unless this slot's damage is the wildcard 32767. */
    public boolean contains(ItemStack stack) {
        for (ItemStack candidate : items) {
            if (stack != null && candidate.func_77973_b() == stack.func_77973_b()
                    && (candidate.func_77960_j() == 32767 || candidate.func_77960_j() == stack.func_77960_j())) {
                return true;
            }
        }
        return false;
    }
}
