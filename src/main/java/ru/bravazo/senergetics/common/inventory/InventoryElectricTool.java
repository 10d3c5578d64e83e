/*
 * Item-backed inventory for an electric tool, stored in the tool stack's NBT. Slots 2 to 6 hold
 * modules that onModuleChanged turns into enchantments on the stack, and slots 1 to 6 feed
 * getEnergyUsage. Slots 7 onward form a list that isContainsInBlackList matches against.
 * func_94041_b refuses every stack, and the two no-argument hooks do nothing.
 */
package ru.bravazo.senergetics.common.inventory;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.api.item.electric.IItemAdditionalEnergyUsage;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricToolModule;
import ru.bravazo.simplecore.api.util.ItemStackHelper;

public class InventoryElectricTool<T extends ItemElectricTool> extends InventoryForItem {

    private final T itemTool;

    public T getItemTool() {
        return itemTool;
    }

    @SuppressWarnings("unchecked")
    public InventoryElectricTool(@Nullable EntityPlayer player, ItemStack itemStack) {
        // 7 + 36 gives 43 slots: indices 0 to 6 for the tool itself and 36 more, 7 to 42, scanned
        // by isContainsInBlackList.
        super(player, itemStack, 7 + 36);
        this.itemTool = (T) itemStack.func_77973_b();
    }

    @Override
    public boolean func_94041_b(int slotIndex, ItemStack itemStack) {
        return false;
    }

    @Override
    public ItemStack func_70304_b(int slotIndex) {
        return null;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    public boolean isContainsInBlackList(ItemStack itemStack) {
        if (itemStack == null) {
            return false;
        }
        // A null argument returns false at once; otherwise each non-empty slot from 7 up is
        // compared with ItemStackHelper.equalsStrict, returning at the first match.
        for (int i = 7; i < this.stacks.length; i++) {
            ItemStack itemStackInSlot = func_70301_a(i);
            if (itemStackInSlot != null && ItemStackHelper.equalsStrict(itemStack, itemStackInSlot)) {
                return true;
            }
        }
        return false;
    }

    public void onModuleChanged() {
        // Old enchantments are dropped first so a removed module leaves nothing behind; with no
        // module present the map stays empty and the stack is left without the tag.
        itemStack.func_77978_p().func_82580_o("ench");
        Map<Integer, Integer> enchantmentMap = new HashMap<>();
        for (int i = 2; i < 7; i++) {
            ItemStack itemStackInSlot = func_70301_a(i);
            if (itemStackInSlot == null) {
                continue;
            }
            Item item = itemStackInSlot.func_77973_b();
            if (item instanceof ItemElectricToolModule) {
                ItemElectricToolModule module = (ItemElectricToolModule) item;
                // The map is keyed by enchantment id, so two modules with the same id keep the
                // later slot's level, e.g. levels 1 in slot 2 and 3 in slot 5 give 3.
                enchantmentMap.put(module.getEnchantmentId(), module.getEnchantmentLevel());
            }
        }
        if (!enchantmentMap.isEmpty()) {
            EnchantmentHelper.func_82782_a(enchantmentMap, itemStack);
        }
    }

    public double getEnergyUsage() {
        double energyUsage = 0;
        // Starts at slot 1, one earlier than onModuleChanged, and adds one value per occupied slot
        // whatever its stack size; the result is 0 when nothing contributes.
        for (int i = 1; i < 7; i++) {
            ItemStack itemStackInSlot = stacks[i];
            if (itemStackInSlot == null) {
                continue;
            }
            Item item = itemStackInSlot.func_77973_b();
            if (item instanceof IItemAdditionalEnergyUsage) {
                energyUsage += ((IItemAdditionalEnergyUsage) item).getEnergyUsage();
            }
        }
        return energyUsage;
    }
}
