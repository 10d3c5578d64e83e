/*
 * Container for an inventory carried by an item, where the hotbar slot holding that item is locked
 * while the screen is open. The constructor places the item's slots through bindInventory and then
 * the player's 36 slots, remembering the matching hotbar slot as slotForItem. func_75144_a refuses
 * clicks aimed at that slot, and func_82846_b shifts a stack between the item's slot range and the
 * player's. Whether the container stays usable is decided by the wrapped inventory.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.api.gui.item.IItemWithGui;
import ru.bravazo.senergetics.common.inventory.InventoryForItem;
import ru.bravazo.simplecore.mod.common.inventory.slot.SlotBlockedPickupAndPut;

public class ContainerForItem<T extends InventoryForItem> extends Container {
    protected final T inventory;

    /**
     * Set to the last hotbar slot that matches the opening item; if none matched it stays null,
     * and func_75144_a then calls func_71053_j on the player and ignores the click.
     */
    protected SlotBlockedPickupAndPut slotForItem;

    public ContainerForItem(T inventory) {
        // The inventory must be assigned before the bind calls; since bindInventory runs inside
        // this constructor, subclass overrides can rely on this field but not on their own fields,
        // which are not yet initialized.
        this.inventory = inventory;
        this.bindInventory();
        // Player slots come after the item's slots, which the size minus 36 split in func_82846_b
        // depends on.
        this.bindPlayerInventory();
    }

    protected void bindInventory() {
    }

    protected void bindPlayerInventory() {
        this.bindPlayerInventory(111);
    }

    protected void bindPlayerInventory(int posY) {
        this.bindPlayerInventory(8, posY);
    }

    protected void bindPlayerInventory(int posX, int posY) {
        InventoryPlayer inventoryPlayer = this.inventory.getPlayer().field_71071_by;

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Main player rows use InventoryPlayer indices 9 to 35, 18 pixels apart; row 1,
                // column 2 is index 20 at posX + 36, posY + 18.
                this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, posX + j * 18, posY + i * 18));
            }
        }

        for (int i = 0; i < 9; i++) {
            int currPosX = posX + i * 18;
            // The hotbar, indices 0 to 8, sits 58 below posY, leaving a 4-pixel gap under the
            // three 18-pixel rows.
            int currPosY = posY + 58;

            Slot slot;

            // The hotbar slot holding the item that opened this GUI is locked
            if (this.isItemInventorySlot(inventoryPlayer, i)) {
                slot = slotForItem = new SlotBlockedPickupAndPut(inventoryPlayer, i, currPosX, currPosY);
            } else {
                slot = new Slot(inventoryPlayer, i, currPosX, currPosY);
            }

            this.func_75146_a(slot);
        }
    }

    private boolean isItemInventorySlot(InventoryPlayer inventoryPlayer, int slotIndex) {
        ItemStack itemStack = inventoryPlayer.func_70301_a(slotIndex);
        if (itemStack != null && itemStack.func_77973_b() instanceof IItemWithGui) {
            // When field_72995_K is false only a stack that IItemWithGui.isSameItems pairs with
            // the inventory's stack counts; when it is true the slot numbered field_70461_c also
            // counts.
            if (!inventoryPlayer.field_70458_d.field_70170_p.field_72995_K) {
                return IItemWithGui.isSameItems(itemStack, this.inventory.getItemStack());
            } else {
                return slotIndex == inventoryPlayer.field_70461_c || IItemWithGui.isSameItems(itemStack, this.inventory.getItemStack());
            }
        } else {
            return false;
        }

    }

    public T getInventoryForItem() {
        return this.inventory;
    }

    public ItemStack func_75144_a(int slotIndex, int mouseButton, int clickType, EntityPlayer player) {
        // Clicks return null when clickType is 0 or 1 on the locked slot's field_75222_d, or
        // clickType is 2 with a non-negative slotIndex that equals that number or with mouseButton
        // equal to the locked slot's getSlotIndex; with the item at hotbar index 3, clickType 2
        // and mouseButton 3 is refused wherever it lands. All other clicks go to the superclass.
        if (this.slotForItem == null) {
            player.func_71053_j();
            return null;
        } else if ((clickType != 0 && clickType != 1 || this.slotForItem.field_75222_d != slotIndex)
                && (clickType != 2 || slotIndex < 0 || slotIndex != this.slotForItem.field_75222_d && this.slotForItem.getSlotIndex() != mouseButton)) {
            return super.func_75144_a(slotIndex, mouseButton, clickType, player);
        } else {
            return null;
        }
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = (Slot) this.field_75151_b.get(index);

        ItemStack itemStack = null;

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemStackInSlot = slot.func_75211_c();

            itemStack = itemStackInSlot.func_77946_l();
            // The last 36 entries are the player slots added after bindInventory, so lower indices
            // belong to the item's inventory.
            int inventoryRange = this.field_75151_b.size() - 36;

            if (index < inventoryRange) {
                // Stacks from the item's slots try the player range with the last argument true,
                // player stacks try the item's range with false; a false result ends the call with
                // null.
                if (!this.func_75135_a(itemStackInSlot, inventoryRange, this.field_75151_b.size(), true))
                    return null;
            } else if (!this.func_75135_a(itemStackInSlot, 0, inventoryRange, false))
                return null;

            if (itemStackInSlot.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            // If the count is unchanged, say still 64 of 64, null is returned; after a drop from
            // 64 to 44 the copy holding 64 is returned.
            if (itemStackInSlot.field_77994_a == itemStack.field_77994_a)
                return null;

            slot.func_82870_a(player, itemStackInSlot);
        }

        return itemStack;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.inventory.func_70300_a(player);
    }
}
