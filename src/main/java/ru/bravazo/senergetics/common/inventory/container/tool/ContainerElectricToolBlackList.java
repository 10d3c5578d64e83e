/*
 * Blacklist editor for an electric tool: a 4 by 9 grid of blacklist slots mapped onto the tool
 * inventory, followed by the player inventory. Clicks on grid slots go to the slot itself together
 * with the cursor stack instead of moving items. Shift-click either pushes a grid entry back to
 * the player slots, or copies one item of a player stack into the grid when it is not already
 * listed.
 */
package ru.bravazo.senergetics.common.inventory.container.tool;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.inventory.slot.tool.SlotToolBlackList;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;

public class ContainerElectricToolBlackList<I extends InventoryElectricTool<T>, T extends ItemElectricTool>
        extends
        ContainerElectricTool<I, T> {
    public ContainerElectricToolBlackList(I inventory) {
        super(inventory);
    }

    @Override
    protected void bindInventory() {
        // Grid indices run from 7 to 42 (row 0, column 0 gives 7; row 3, column 8 gives 8 + 27 + 7
        // = 42). Slots are drawn from (20, 38) in 18-pixel steps.
        for (int i = 0; i < 4; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(
                        new SlotToolBlackList<>(
                                this.inventory,
                                j + i * 9 + 7,
                                20 + j * 18,
                                38 + i * 18
                        )
                );
            }
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 119);
    }

    @Override
    public ItemStack func_75144_a(int slotId, int dragType, int clickTypeIn, EntityPlayer player) {
        // Only in-range ids are looked up; any other id, such as a click outside the window, goes
        // straight to the default handling.
        if (slotId > -1 && slotId < this.field_75151_b.size()) {
            Slot slot = (Slot) this.field_75151_b.get(slotId);

            // A grid click lets the slot react to the cursor stack and returns null, so the
            // default click logic never moves items into or out of grid slots.
            if (slot instanceof SlotToolBlackList) {
                ((SlotToolBlackList) slot).slotClick(player.field_71071_by.func_70445_o());

                return null;
            }
        }

        return super.func_75144_a(slotId, dragType, clickTypeIn, player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = (Slot) this.field_75151_b.get(index);
        ItemStack itemStack = null;

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemStackInSlot = slot.func_75211_c();
            itemStack = itemStackInSlot.func_77946_l();
            // Every slot before the last 36 counts as the grid, so the player inventory must be
            // bound last and hold exactly 36 slots.
            int inventoryRange = this.field_75151_b.size() - 36;

            if (index < inventoryRange) {
                if (!this.func_75135_a(itemStackInSlot, inventoryRange, this.field_75151_b.size(), true)) {
                    return null;
                }
            }
            else {
                if (this.inventory.isContainsInBlackList(itemStack)) {
                    return null;
                }

                // Only a one-item copy is merged into the grid. The player's stack keeps its
                // count, so the size check below returns null even after the copy is placed.
                ItemStack itemStackToSlot = itemStackInSlot.func_77946_l();
                itemStackToSlot.field_77994_a = 1;

                if (!this.func_75135_a(itemStackToSlot, 0, inventoryRange, false)) {
                    return null;
                }
            }

            if (itemStackInSlot.field_77994_a == 0) {
                slot.func_75215_d((ItemStack) null);
            }
            else {
                slot.func_75218_e();
            }

            if (itemStackInSlot.field_77994_a == itemStack.field_77994_a) {
                return null;
            }

            slot.func_82870_a(player, itemStackInSlot);
        }

        return itemStack;
    }
}
