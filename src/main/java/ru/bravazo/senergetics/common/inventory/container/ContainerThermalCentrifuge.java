/*
 * Lays out the thermal centrifuge screen: three input slots 0 to 2 stacked at x 38, twelve output
 * slots 3 to 14, and four upgrade slots 15 to 18, with the player inventory at (20, 118).
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryThermalCentrifuge;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.SlotOutput;
import ru.bravazo.senergetics.common.inventory.slot.SlotThermalCentrifuge;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityThermalCentrifuge;

//Класс "Термическая центрифуга"
public class ContainerThermalCentrifuge extends ContainerTileEntity<TileEntityThermalCentrifuge, InventoryThermalCentrifuge>
{

    public ContainerThermalCentrifuge(InventoryThermalCentrifuge inventory, EntityPlayer player) {
        super(inventory, player);
    }

    @Override
    protected void bindInventory() {
        for(int i = 0; i < 3; i++) {
            func_75146_a(new SlotThermalCentrifuge(inventory, i, 38, 37 + i * 18));  	//Входы
        }
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Indices run down each column: i picks the column and j the row, so i = 1, j = 2
                // gives index 9 at (101, 64).
                func_75146_a(new SlotOutput(inventory, j + i * 4 + 3, 83 + i * 18, 28 + j * 18)); 			//Выходы
            }
        }
        for(int i = 0; i < 4; i++) {
            // Upgrade indices start right after the last output, 14.
            func_75146_a(new SlotMachineUpgrade(inventory, i + 15, 146, 28 + i * 18));
        }
    }

    @Override
    protected void bindPlayerInventory() {
        bindPlayerInventory(20, 118);
    }

}
