/*
 * Restricts a saw inventory slot to chain items. After each slot change, it rewrites the saw
 * stack's icon name to match the chain now in the slot, or to "empty" when no chain is there.
 */
package ru.bravazo.senergetics.common.inventory.slot.tool.saw;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryElectricSaw;
import ru.bravazo.senergetics.common.inventory.slot.tool.SlotTool;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemChain;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;

public class SlotChain extends SlotTool<ItemElectricSaw, InventoryElectricSaw> {
    public SlotChain(InventoryElectricSaw inventoryElectricSaw, int index, int posX, int posY) {
        super(inventoryElectricSaw, index, posX, posY);
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        // A null stack passes, so emptying the slot is allowed; any other stack must hold an
        // ItemChain.
        return itemStack == null || itemStack.func_77973_b() instanceof ItemChain;
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    @Override
    public void func_75218_e() {
        // The parent handling runs before the icon refresh.
        super.func_75218_e();
        updateItemIcon();
    }

    private void updateItemIcon() {
        // The stack whose icon name changes is the saw held by getInventoryTool, not the chain in
        // this slot.
        ItemStack bladeStack = getInventoryTool().getItemStack();

        if (hasChain()){
            ItemChain itemChain = (ItemChain) func_75211_c().func_77973_b();
            getInventoryTool().getItemTool().setItemIconName(bladeStack, itemChain.getType());
        }
        else getInventoryTool().getItemTool().setItemIconName(bladeStack, "empty");
    }

    private boolean hasChain() {
        // func_75216_d is checked first, so the stack from func_75211_c is only dereferenced after
        // that check passes.
        return func_75216_d() && func_75211_c().func_77973_b() instanceof ItemChain;
    }
}
