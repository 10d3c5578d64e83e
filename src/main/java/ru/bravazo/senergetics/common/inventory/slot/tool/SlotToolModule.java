/*
 * Slot for a single electric tool module, where each func_75218_e call on it is passed on to the
 * tool inventory through onModuleChanged.
 */
package ru.bravazo.senergetics.common.inventory.slot.tool;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricToolModule;

public class SlotToolModule<T extends ItemElectricTool, I extends InventoryElectricTool<T>> extends SlotTool<T, I> {
    public SlotToolModule(I inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    /**
     * Unlike SlotTool, this accepts null directly and lets only ItemElectricToolModule items
     * through.
     */
    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return itemStack == null || itemStack.func_77973_b() instanceof ItemElectricToolModule;
    }

    /**
     * The base handling runs first, and onModuleChanged follows it.
     */
    @Override
    public void func_75218_e() {
        super.func_75218_e();

        getInventoryTool().onModuleChanged();
    }
}
