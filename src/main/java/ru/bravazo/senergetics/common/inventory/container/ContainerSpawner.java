/*
 * Builds the spawner screen from eight special slots, 27 storage slots and its own
 * player-inventory layout, then routes shift-clicks by item type. Slots 0 to 3 hold the scanner,
 * attack item, processor and collector, 4 to 7 hold cards, and storage takes inventory indices 8
 * to 34, giving 35 machine slots ahead of the 36 player slots. The transfer method relies on that
 * count: inventoryRange is the size minus 36, so it is 35, and every machine-bound range is
 * computed from it.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.bravazo.senergetics.common.inventory.InventorySpawner;
import ru.bravazo.senergetics.common.inventory.slot.SlotParticleCollector;
import ru.bravazo.senergetics.common.inventory.slot.SlotSpawnerAttackItem;
import ru.bravazo.senergetics.common.inventory.slot.SlotSpawnerCard;
import ru.bravazo.senergetics.common.inventory.slot.SlotSpawnerMobScanner;
import ru.bravazo.senergetics.common.inventory.slot.SlotSpawnerProcessor;
import ru.bravazo.senergetics.common.item.electicity.panel.ItemParticleCollector;
import ru.bravazo.senergetics.common.item.tool.ItemMobScanner;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerCard;
import ru.bravazo.senergetics.common.item.upgrade.spawner.ItemSpawnerProcessor;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySpawner;

//Класс "Спавнер"
public class ContainerSpawner extends ContainerTileEntity<TileEntitySpawner, InventorySpawner> {

    public ContainerSpawner(InventorySpawner inventory, EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        func_75146_a(new SlotSpawnerMobScanner(inventory, 0, 74, 21));                 //SPAWNER_SLOT_SCANNER
        func_75146_a(new SlotSpawnerAttackItem(inventory, 1, 110, 21));                //SPAWNER_SLOT_ATTACK_ITEM
        func_75146_a(new SlotSpawnerProcessor(inventory, 2, 164, 41));                 //SPAWNER_SLOT_PROCESSOR
        func_75146_a(new SlotParticleCollector(inventory, 3, 20, 41));                 //SPAWNER_SLOT_COLLECTOR

        func_75146_a(new SlotSpawnerCard(inventory, 4, 64, 41));                 //SPAWNER_SLOT_CARD_SQUARE_ONE
        func_75146_a(new SlotSpawnerCard(inventory, 5, 82, 41));                 //SPAWNER_SLOT_CARD_SQUARE_TWO
        func_75146_a(new SlotSpawnerCard(inventory, 6, 101, 41));                //SPAWNER_SLOT_CARD_SQUARE_THREE
        func_75146_a(new SlotSpawnerCard(inventory, 7, 119, 41));                //SPAWNER_SLOT_CARD_SQUARE_FOUR

        //Основной инвентарь
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 9; j++) {
                // Storage rows use inventory indices 8 to 16, 17 to 25 and 26 to 34, starting at y
                // 63 just below the card row.
                func_75146_a(new Slot(inventory, j + i * 9 + 8, 20 + j * 18, 63 + i * 18));
            }
        }
    }

    @Override
    protected void bindPlayerInventory() {
        // Основной инвентарь
        int i;
        // Replaces the default layout with slots backed by player.field_71071_by: indices 9 to 35
        // in three rows from y 142, then the hotbar indices 0 to 8 at y 200, 36 slots in all.
        for(i = 0; i < 3; i++) {
            for(int j = 0; j < 9; j++) {
                func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 20 + j * 18, 142 + i * 18));
            }
        }

        // Панель быстрого доступа
        for(i = 0; i < 9; i++) {
            func_75146_a(new Slot(player.field_71071_by, i, 20 + i * 18, 200));
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotId) {

        // Every branch moves a stack from a machine slot to the player range with the last flag
        // set to true; only the player-to-machine direction differs by item type.
        Slot slot = (Slot) field_75151_b.get(slotId);
        ItemStack itemStack = null;
        // A missing or empty slot skips all of this and returns null.
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemStackInSlot = slot.func_75211_c();
            itemStack = itemStackInSlot.func_77946_l();
            int inventoryRange = field_75151_b.size() - 36;
            // Processors merge into slots [2, 30), collectors into [3, 31), scanners into [0, 28),
            // cards into [4, 31) and anything else into slot 1, then the storage slots [8, 35).
            if (itemStack.func_77973_b() instanceof ItemSpawnerProcessor) {
                //предмет лежит в слотах спавнера
                if (slotId < inventoryRange) {
                    //пробуем переложить в инвентарь игрока
                    if (!this.func_75135_a(itemStackInSlot, inventoryRange, this.field_75151_b.size(), true)) {
                        return null;
                    }
                    //предмет лежит в инвентаре игрока
                } else {
                    //пробуем положить в слоты спавнера
                    if (!this.func_75135_a(itemStackInSlot, 2, inventoryRange - 5, false)) {
                        return null;
                    }
                }
            } else if (itemStack.func_77973_b() instanceof ItemParticleCollector) {
                // Collector merges start at 3, the spawner's collector slot.
                if (slotId < inventoryRange) {
                    if (!this.func_75135_a(itemStackInSlot, inventoryRange, this.field_75151_b.size(), true)) {
                        return null;
                    }
                } else {
                    if (!this.func_75135_a(itemStackInSlot, 3, inventoryRange - 4, false)) {
                        return null;
                    }
                }
            } else if (itemStack.func_77973_b() instanceof ItemMobScanner) {
                // Scanner merges start at 0, the scanner slot.
                if (slotId < inventoryRange) {
                    if (!this.func_75135_a(itemStackInSlot, inventoryRange, this.field_75151_b.size(), true)) {
                        return null;
                    }
                } else {
                    if (!this.func_75135_a(itemStackInSlot, 0, inventoryRange - 7, false)) {
                        return null;
                    }
                }
            } else if (itemStack.func_77973_b() instanceof ItemSpawnerCard) {
                // Card merges start at 4, the first card slot.
                if (slotId < inventoryRange) {
                    if (!this.func_75135_a(itemStackInSlot, inventoryRange, this.field_75151_b.size(), true)) {
                        return null;
                    }
                } else {
                    if (!this.func_75135_a(itemStackInSlot, 4, inventoryRange - 4, false)) {
                        return null;
                    }
                }
            } else {
                // Items of no listed type go to the attack-item slot or to storage.
                if (slotId < inventoryRange) {
                    if (!this.func_75135_a(itemStackInSlot, inventoryRange, this.field_75151_b.size(), true)) {
                        return null;
                    }
                } else {
                    // The non-short-circuit | runs both merges: slot 1 is tried first and anything
                    // left goes to storage 8 to 34; the move fails only if neither merge took
                    // items.
                    if (!(this.func_75135_a(itemStackInSlot, 1, 2, false) | this.func_75135_a(itemStackInSlot, 8, inventoryRange, false))) {
                        return null;
                    }
                }
            }
            // The merges shrink itemStackInSlot in place, so its size now shows what remained.
            if (itemStackInSlot.field_77994_a == 0) {
                slot.func_75215_d((ItemStack) null);
            } else {
                slot.func_75218_e();
            }
            // If the size did not change, nothing moved, so null is returned and func_82870_a is
            // not called.
            if (itemStackInSlot.field_77994_a == itemStack.field_77994_a) {
                return null;
            }
            slot.func_82870_a(player, itemStackInSlot);
        }
        // The returned copy holds the stack as it was before the move.
        return itemStack;
    }

}
