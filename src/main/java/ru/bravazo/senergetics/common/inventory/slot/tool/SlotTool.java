/*
 * Base slot for electric tool inventories that keeps the inventory under its generic type and
 * refuses the electric tools themselves.
 */
package ru.bravazo.senergetics.common.inventory.slot.tool;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;

public class SlotTool<T extends ItemElectricTool, I extends InventoryElectricTool<T>> extends Slot {
    private final I inventoryTool;

    public I getInventoryTool() {
        return inventoryTool;
    }

    public SlotTool(I inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);

        this.inventoryTool = inventory;
    }

    /**
     * Items that are an ItemElectricTool are refused, and everything else, null included, falls
     * through to the base Slot rule.
     */
    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        if (itemStack != null && itemStack.func_77973_b() instanceof ItemElectricTool) {
            return false;
        }

        return super.func_75214_a(itemStack);
    }
}
