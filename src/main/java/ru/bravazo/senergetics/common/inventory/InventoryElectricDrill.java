/*
 * Electric drill inventory whose slot 1 is meant to hold an ItemDrill. getItemDrill reads that
 * slot. readFromNBT seeds it with the registry's first drill before the parent reads the tag, when
 * the tag has no "Items" entry.
 */
package ru.bravazo.senergetics.common.inventory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.senergetics.SEnergetics;
import ru.bravazo.senergetics.api.item.IHasIconNamed;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemDrill;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;

public class InventoryElectricDrill extends InventoryElectricTool<ItemElectricDrill> {

    public InventoryElectricDrill(EntityPlayer player, ItemStack itemStackDrill) {
        super(player, itemStackDrill);
    }

    public InventoryElectricDrill(ItemStack itemStackDrill) {
        // Form without a player; it passes null as the player.
        this(null, itemStackDrill);
    }

    @Nullable
    public ItemDrill getItemDrill() {
        // An empty slot 1, or a stack whose item is not an ItemDrill, gives null.
        ItemStack itemStackDrill = func_70301_a(1);
        if (itemStackDrill != null) {
            if (itemStackDrill.func_77973_b() instanceof ItemDrill) {
                return (ItemDrill) itemStackDrill.func_77973_b();
            }
        }
        return null;
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        List<ItemDrill> itemDrills = SEnergetics.getInstance().getRegistry().getItemDrills();
        // The default is written before super.readFromNBT, so the parent reads a tag that already
        // carries the icon name set through func_74778_a. The caller's tag is changed in place. An
        // empty drill list leaves both the tag and slot 1 untouched.
        if (!nbt.func_74764_b("Items") && !itemDrills.isEmpty()) {
            ItemDrill itemDrill = itemDrills.get(0);
            nbt.func_74778_a(IHasIconNamed.ICON_NAME_TAG, itemDrill.getType());
            func_70299_a(1, new ItemStack(itemDrill));
        }
        super.readFromNBT(nbt);
    }
}
