// Stand-in for IndustrialCraft 2's ItemCropSeed (another mod, not the real one): only the members SEnergetics calls.
package ic2.core.item;

import ic2.api.crops.CropCard;
import ic2.core.Ic2Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Seed bag: the crop and its stats live in the stack's NBT. */
public class ItemCropSeed extends Item {

    public static ItemStack generateItemStackFromValues(CropCard crop, int growth, int gain, int resistance, int scan) {
        ItemStack stack = Ic2Items.cropSeed.func_77946_l();
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("owner", crop.owner());
        nbt.func_74778_a("name", crop.name());
        nbt.func_74768_a("growth", growth);
        nbt.func_74768_a("gain", gain);
        nbt.func_74768_a("resistance", resistance);
        nbt.func_74768_a("scan", scan);
        stack.func_77982_d(nbt);
        return stack;
    }

    private static int get(ItemStack stack, String key) {
        return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e(key);
    }

    public static int getScannedFromStack(ItemStack stack) {
        return get(stack, "scan");
    }

    public static int getGrowthFromStack(ItemStack stack) {
        return get(stack, "growth");
    }

    public static int getGainFromStack(ItemStack stack) {
        return get(stack, "gain");
    }

    public static int getResistanceFromStack(ItemStack stack) {
        return get(stack, "resistance");
    }

    public static void incrementScannedOfStack(ItemStack stack) {
        if (stack.func_77978_p() == null) {
            stack.func_77982_d(new NBTTagCompound());
        }
        stack.func_77978_p().func_74768_a("scan", getScannedFromStack(stack) + 1);
    }
}
