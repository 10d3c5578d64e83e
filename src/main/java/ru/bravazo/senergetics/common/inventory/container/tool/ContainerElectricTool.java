/*
 * Abstract base for containers opened from an electric tool item. Subclasses bind the tool's own
 * slots, and this class places the player inventory at (20, 105) unless a subclass overrides it.
 */
package ru.bravazo.senergetics.common.inventory.container.tool;

import ru.bravazo.senergetics.common.inventory.InventoryElectricTool;
import ru.bravazo.senergetics.common.inventory.container.ContainerForItem;
import ru.bravazo.senergetics.common.item.tool.electric.ItemElectricTool;

public abstract class ContainerElectricTool<I extends InventoryElectricTool<T>, T extends ItemElectricTool>
        extends
        ContainerForItem<I> {
    public ContainerElectricTool(I inventory) {
        super(inventory);
    }

    @Override
    protected void bindPlayerInventory() {
        this.bindPlayerInventory(20, 105);
    }
}
