/*
 * Drill head slot of the electric drill inventory. It holds ItemDrill items, and on each
 * func_75218_e call it sets the tool stack's icon name from the head in the slot.
 */
package ru.bravazo.senergetics.common.inventory.slot.tool.drill;

import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryElectricDrill;
import ru.bravazo.senergetics.common.inventory.slot.tool.SlotTool;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemDrill;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;

public class SlotDrill extends SlotTool<ItemElectricDrill, InventoryElectricDrill> {

    public SlotDrill(InventoryElectricDrill inventory, int index, int posX, int posY) {
        super(inventory, index, posX, posY);
    }

    /**
     * Null passes, so this check replaces the SlotTool rule instead of adding to it.
     */
    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        return itemStack == null || itemStack.func_77973_b() instanceof ItemDrill;
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    /**
     * The icon update follows the base handling and reads the slot's content after it.
     */
    @Override
    public void func_75218_e() {
        super.func_75218_e();
        updateItemIcon();
    }

    /**
     * With a drill present, the drill's getType becomes the icon name. Otherwise "empty" is
     * written to the same tool stack, so removing the head resets the icon.
     */
    private void updateItemIcon() {
        ItemStack itemStack = getInventoryTool().getItemStack();
        if (hasDrill()) {
            ItemDrill itemDrill = (ItemDrill) func_75211_c().func_77973_b();
            getInventoryTool().getItemTool().setItemIconName(itemStack, itemDrill.getType());
        } else {
            getInventoryTool().getItemTool().setItemIconName(itemStack, "empty");
        }
    }

    /**
     * Tests func_75216_d before reading func_75211_c, so an empty slot never reaches the item
     * lookup and cast in updateItemIcon.
     */
    private boolean hasDrill() {
        return func_75216_d() && func_75211_c().func_77973_b() instanceof ItemDrill;
    }
}
