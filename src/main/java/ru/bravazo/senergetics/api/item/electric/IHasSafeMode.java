package ru.bravazo.senergetics.api.item.electric;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A tool with a safe mode, kept in the stack's tag under "safeMode": while it is on, the tool
 * leaves blocks with tile entities alone. Off for a stack without the tag.
 */
public interface IHasSafeMode {

    String SAFE_MODE_TAG = "safeMode";

    default boolean isSafeMode(ItemStack itemStack) {
        return itemStack != null && itemStack.func_77942_o() && itemStack.func_77978_p().func_74767_n(SAFE_MODE_TAG);
    }

    default void setSafeMode(ItemStack itemStack, boolean safeMode) {
        if (!itemStack.func_77942_o()) {
            itemStack.func_77982_d(new NBTTagCompound());
        }
        itemStack.func_77978_p().func_74757_a(SAFE_MODE_TAG, safeMode);
    }
}
