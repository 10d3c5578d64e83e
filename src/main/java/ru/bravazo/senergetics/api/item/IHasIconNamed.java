package ru.bravazo.senergetics.api.item;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * An item whose icon is picked by a name kept in the stack's tag under "iconName" (the tool's
 * current head, e.g. the drill's or the chain's type).
 */
public interface IHasIconNamed {

    String ICON_NAME_TAG = "iconName";

    /**
     * Null when the stack has no icon name.
     */
    @Nullable
    default String getItemIconName(ItemStack itemStack) {
        if (itemStack == null || !itemStack.func_77942_o() || !itemStack.func_77978_p().func_74764_b(ICON_NAME_TAG)) {
            return null;
        }
        return itemStack.func_77978_p().func_74779_i(ICON_NAME_TAG);
    }

    default void setItemIconName(ItemStack itemStack, String iconName) {
        if (!itemStack.func_77942_o()) {
            itemStack.func_77982_d(new NBTTagCompound());
        }
        itemStack.func_77978_p().func_74778_a(ICON_NAME_TAG, iconName);
    }
}
