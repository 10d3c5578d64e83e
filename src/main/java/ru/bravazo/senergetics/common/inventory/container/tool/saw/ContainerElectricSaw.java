/*
 * Lays out the electric saw's container slots: one backpack slot at index 0, one chain slot at
 * index 1, then five tool-module slots, all on the row at y 30.
 */
package ru.bravazo.senergetics.common.inventory.container.tool.saw;

import ru.bravazo.senergetics.common.inventory.InventoryElectricSaw;
import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerElectricTool;
import ru.bravazo.senergetics.common.inventory.slot.SlotBackpack;
import ru.bravazo.senergetics.common.inventory.slot.tool.SlotToolModule;
import ru.bravazo.senergetics.common.inventory.slot.tool.saw.SlotChain;
import ru.bravazo.senergetics.common.item.tool.electric.saw.ItemElectricSaw;

public class ContainerElectricSaw extends ContainerElectricTool<InventoryElectricSaw, ItemElectricSaw> {

    public ContainerElectricSaw(InventoryElectricSaw inventory) {
        super(inventory);
    }


    @Override
    protected void bindInventory() {
        this.func_75146_a(new SlotBackpack(this.inventory, 0, 20, 30));
        this.func_75146_a(new SlotChain(this.inventory, 1, 41, 30));

        // Indices 2 through 6 give five module slots, with x stepping by 21 from 80, so k = 6
        // lands at 80 + 4 * 21 = 164.
        for (int k = 2; k < 7; k++) {
            this.func_75146_a(new SlotToolModule<>((InventoryElectricTool) this.inventory, k, 80 + (k - 2) * 21, 30));
        }

    }


}
