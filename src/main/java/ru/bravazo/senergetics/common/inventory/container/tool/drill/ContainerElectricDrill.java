/*
 * Slot layout for the electric drill's item container: a backpack slot at index 0, the drill slot
 * at index 1 and five module slots. The player inventory goes where the parent places it.
 */
package ru.bravazo.senergetics.common.inventory.container.tool.drill;

import ru.bravazo.senergetics.common.inventory.InventoryElectricDrill;
import ru.bravazo.senergetics.common.inventory.container.tool.ContainerElectricTool;
import ru.bravazo.senergetics.common.inventory.slot.SlotBackpack;
import ru.bravazo.senergetics.common.inventory.slot.tool.SlotToolModule;
import ru.bravazo.senergetics.common.inventory.slot.tool.drill.SlotDrill;
import ru.bravazo.senergetics.common.item.tool.electric.drill.ItemElectricDrill;

public class ContainerElectricDrill
        extends
        ContainerElectricTool<InventoryElectricDrill, ItemElectricDrill> {
    public ContainerElectricDrill(InventoryElectricDrill inventory) {
        super(inventory);
    }

    @Override
    protected void bindInventory() {
        this.func_75146_a(new SlotBackpack(this.inventory, 0, 20, 30));

        this.func_75146_a(new SlotDrill(this.inventory, 1, 41, 30));

        // Indices 2 to 6 map to x 80, 101, 122, 143 and 164, spaced 21 pixels apart on one row at
        // y 30.
        for (int i = 2; i < 7; i++) {
            this.func_75146_a(new SlotToolModule<>(this.inventory, i, 80 + (i - 2) * 21, 30));
        }
    }
}
