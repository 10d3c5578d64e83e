// Replaces SimpleCore's ContainerCoreForTileEntity (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import ru.bravazo.simplecore.api.inventory.InventoryCoreForTileEntity;

/**
 * A container over a tile entity's inventory: the subclass binds the machine slots (bindInventory), then the
 * player's 36 slots are bound last (bindPlayerInventory). Shift-click moves machine slots to the player and player
 * slots into the first machine slots that accept the stack.
 */
public abstract class ContainerCoreForTileEntity<T extends TileEntity, I extends InventoryCoreForTileEntity<T>> extends Container {
    protected final I inventory;
    protected final EntityPlayer player;

    protected ContainerCoreForTileEntity(I inventory, EntityPlayer player) {
        this.inventory = inventory;
        this.player = player;
        bindInventory();
        bindPlayerInventory();
    }

    public I getInventoryTileEntity() {
        return inventory;
    }

    public T getTileEntity() {
        return inventory.getTileEntity();
    }

    /** Adds the machine slots; none by default. */
    protected void bindInventory() {
    }

    /** Adds the player's slots at the default place. */
    protected void bindPlayerInventory() {
        bindPlayerInventory(8, 84);
    }

    /** The player's main 27 slots in three rows from (posX, posY), the hotbar 58 pixels below the first row. */
    protected void bindPlayerInventory(int posX, int posY) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                func_75146_a(new Slot(player.field_71071_by, column + row * 9 + 9, posX + column * 18, posY + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            func_75146_a(new Slot(player.field_71071_by, column, posX + column * 18, posY + 58));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return inventory.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        Slot slot = (Slot) field_75151_b.get(slotIndex);
        if (slot == null || !slot.func_75216_d()) return null;
        ItemStack stackInSlot = slot.func_75211_c();
        ItemStack result = stackInSlot.func_77946_l();
        int playerStart = field_75151_b.size() - 36;
        if (slotIndex < playerStart) {
            if (!func_75135_a(stackInSlot, playerStart, field_75151_b.size(), true)) return null;
        } else {
            boolean moved = false;
            for (int i = 0; i < playerStart && stackInSlot.field_77994_a > 0; i++) {
                Slot target = (Slot) field_75151_b.get(i);
                if (target.func_75214_a(stackInSlot) && func_75135_a(stackInSlot, i, i + 1, false)) moved = true;
            }
            if (!moved) return null;
        }
        if (stackInSlot.field_77994_a == 0) {
            slot.func_75215_d(null);
        } else {
            slot.func_75218_e();
        }
        if (stackInSlot.field_77994_a == result.field_77994_a) return null;
        slot.func_82870_a(player, stackInSlot);
        return result;
    }
}
