/*
 * Electric saw inventory whose slot 1 is meant to hold an ItemChain. getItemChain reads that slot.
 * readFromNBT seeds it with the registry's first chain before the parent reads the tag, when the
 * tag has no "Items" entry.
 */
package ru.bravazo.senergetics.common.inventory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.api.item.IHasIconNamed;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemChain;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;

public class InventoryElectricSaw extends InventoryElectricTool<ItemElectricSaw> {

    public InventoryElectricSaw(ItemStack itemStackSaw) {
        // Form without a player; it passes null as the player.
        this(null, itemStackSaw);
    }

    public InventoryElectricSaw(@Nullable EntityPlayer player, ItemStack itemStackSaw) {
        super(player, itemStackSaw);
    }

    @Nullable
    public ItemChain getItemChain() {
        // An empty slot 1, or a stack whose item is not an ItemChain, gives null.
        ItemStack itemStackDrill = func_70301_a(1);
        if (itemStackDrill != null) {
            if (itemStackDrill.func_77973_b() instanceof ItemChain) {
                return (ItemChain) itemStackDrill.func_77973_b();
            }
        }
        return null;
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        List<ItemChain> itemChains = SEnergetics.getInstance().getRegistry().getItemChains();
        // The default is written before super.readFromNBT, so the parent reads a tag that already
        // carries the icon name set through func_74778_a. The caller's tag is changed in place. An
        // empty chain list leaves both the tag and slot 1 untouched.
        if (!nbt.func_74764_b("Items") && !itemChains.isEmpty()) {
            ItemChain itemChain = itemChains.get(0);
            nbt.func_74778_a(IHasIconNamed.ICON_NAME_TAG, itemChain.getType());
            func_70299_a(1, new ItemStack(itemChain));
        }
        super.readFromNBT(nbt);
    }
}
