/*
 * Container for the query machine with a scanner slot at index 0, upgrade slots at 1 and 2, and a
 * five-by-nine loot grid over indices 3 to 47; player slots start at x 20, y 154.
 */
package ru.bravazo.senergetics.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.senergetics.common.inventory.InventoryQuery;
import ru.bravazo.senergetics.common.inventory.slot.SlotMachineUpgrade;
import ru.bravazo.senergetics.common.inventory.slot.query.SlotMineScanner;
import ru.bravazo.senergetics.common.inventory.slot.query.SlotQueryLoot;
import ru.bravazo.senergetics.common.tileentity.machine.TileEntityQuery;

public class ContainerQuery extends ContainerTileEntity<TileEntityQuery,InventoryQuery> {
    public ContainerQuery(TileEntityQuery tileEntity, EntityPlayer player) {
        super(tileEntity.getInventory(),player);
    }

    @Override
    protected void bindInventory() {
        this.func_75146_a(new SlotMineScanner(this.inventory, 0, 92, 19));
        this.func_75146_a(new SlotMachineUpgrade(this.inventory, 1, 20, 19));
        this.func_75146_a(new SlotMachineUpgrade(this.inventory, 2, 38, 19));
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 9; j++) {
                // The index is column + row × 9 + 3; row 2, column 4 gives 25 at x 92, y 79.
                this.func_75146_a(new SlotQueryLoot(this.inventory, j + i * 9 + 3, 20 + j * 18, 43 + i * 18));
            }
        }
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 154);
    }
}
