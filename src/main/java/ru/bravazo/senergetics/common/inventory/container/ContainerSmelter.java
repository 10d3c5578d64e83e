/*
 * Places the smelter's three input slots at indices 0 to 2, six output slots 3 to 8 in a
 * two-column grid, and upgrade slots on the last four inventory indices, with the player inventory
 * at (20, 106).
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventorySmelter;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotSmelterInput;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntitySmelter;

//Класс "Печь"
public class ContainerSmelter extends ContainerTileEntity<TileEntitySmelter, InventorySmelter> {

    public ContainerSmelter(InventorySmelter inventory, EntityPlayer player) {
        super(inventory,player);
    }

    @Override
    protected void bindInventory() {
        // Input
        func_75146_a(new SlotSmelterInput(inventory, 0, 30, 24)); 									//Верхний слот
        func_75146_a(new SlotSmelterInput(inventory, 1, 20, 48)); 									//Крайний слот слева
        func_75146_a(new SlotSmelterInput(inventory, 2, 30, 73)); 									//Нижний слот
        // Output
        func_75146_a(new SlotOutput(inventory, 3, 97, 30)); 									        //Вывод0
        func_75146_a(new SlotOutput(inventory, 4, 115, 30)); 									        //Вывод1
        func_75146_a(new SlotOutput(inventory, 5, 97, 48)); 									        //Вывод2
        func_75146_a(new SlotOutput(inventory, 6, 115, 48)); 									        //Вывод3
        func_75146_a(new SlotOutput(inventory, 7, 97, 66)); 									        //Вывод4
        func_75146_a(new SlotOutput(inventory, 8, 115, 66)); 									        //Вывод5
        //Для прокачки
        for(int i = inventory.func_70302_i_() - 4; i < inventory.func_70302_i_(); i++ ) {
            // The row comes from i % 4, not from the loop position, so the top slot holds the
            // first upgrade index only when that index is a multiple of 4; with 13 slots, indices
            // 9, 10, 11 and 12 land at y 40, 58, 76 and 22.
            func_75146_a(new SlotMachineUpgrade(inventory, i, 164, 22 + i % 4 * 18)); 		    	//Прокачка
        }
    }

    @Override
    protected void bindPlayerInventory() {
        bindPlayerInventory(20, 106);
    }

}
