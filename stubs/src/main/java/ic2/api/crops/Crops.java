// Stand-in for IndustrialCraft 2's Crops (another mod, not the real one): only the members SEnergetics calls.
package ic2.api.crops;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Crops {
    public static Crops instance = new Crops();

    private final Map<String, CropCard> cards = new LinkedHashMap<>();

    public CropCard getCropCard(String owner, String name) {
        return cards.get(owner + ":" + name);
    }

    /** The card named by a seed stack's "owner" and "name" tags. */
    public CropCard getCropCard(ItemStack stack) {
        NBTTagCompound nbt = stack == null ? null : stack.func_77978_p();
        return nbt == null ? null : getCropCard(nbt.func_74779_i("owner"), nbt.func_74779_i("name"));
    }
}
