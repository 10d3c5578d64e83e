package ru.bravazo.senergetics.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

/**
 * Base of the mod's items: the name is the registration name, the unlocalized name and, as
 * "senergetics:" + name, the texture name; the item goes into the main creative tab.
 */
public class ItemSE extends Item implements IHasRegistrationName {

    private final String registrationName;

    @Override
    public String getRegistrationName() {
        return registrationName;
    }

    public ItemSE(String name) {
        this.registrationName = name;
        this.func_77655_b(name);
        this.func_111206_d("senergetics:" + name);
        this.func_77637_a(SEnergetics.getInstance().getRegistry().getCreativeTabMain());
    }

    /**
     * The stack's tag, created and set on the stack when it has none.
     */
    public NBTTagCompound getOrCreateTagCompound(ItemStack itemStack) {
        if (!itemStack.func_77942_o()) {
            itemStack.func_77982_d(new NBTTagCompound());
        }
        return itemStack.func_77978_p();
    }
}
